/*
 * Holds a fixed list of 16 TopicType values, filled once in the static initializer and returned
 * directly by getMbtiTypes. The Companion looks a type up by its type name and picks one at
 * random, wrapping its name in a TopicResultResponse. It also generates random 11-character ids.
 */
package app.util.topic;

import com.zalnerex.mbti.heart.bean.TopicResultResponse;
import com.zalnerex.mbti.heart.global.TopicType;

import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * @desc:人物类型
 */
public final class MbtiTopics {
    public static final Companion companion = new Companion();
    /**
     * The list is mutable and shared, so changes made through getMbtiTypes affect every later
     * lookup and random pick.
     */
    public static final ArrayList<TopicType> mbtiTypes;


    public static final ArrayList getMbtiTypes() {
        return mbtiTypes;
    }

    static {
        mbtiTypes = new ArrayList<>();
        mbtiTypes.add(TopicType.ISTJ);
        mbtiTypes.add(TopicType.ISFJ);
        mbtiTypes.add(TopicType.INFJ);
        mbtiTypes.add(TopicType.INTJ);
        mbtiTypes.add(TopicType.ISTP);
        mbtiTypes.add(TopicType.ISFP);
        mbtiTypes.add(TopicType.INFP);
        mbtiTypes.add(TopicType.INTP);
        mbtiTypes.add(TopicType.ESTP);
        mbtiTypes.add(TopicType.ESFP);
        mbtiTypes.add(TopicType.ENFP);
        mbtiTypes.add(TopicType.ENTP);
        mbtiTypes.add(TopicType.ESTJ);
        mbtiTypes.add(TopicType.ESFJ);
        mbtiTypes.add(TopicType.ENFJ);
        mbtiTypes.add(TopicType.ENTJ);
    }

    public static final class Companion {

        public Companion() {
        }


        // 生成11位由数字和字母组成的随机串
        @NotNull
        public final String randomId() {
            StringBuilder sb = new StringBuilder();
            Random rand = new SecureRandom();
            int count = 0;
            while (true) {
                // Each character is a digit, an uppercase letter (65 is 'A') or a lowercase letter
                // (97 is 'a'), with each of the three kinds chosen with equal chance.
                switch (rand.nextInt(3)) {
                    case 0:
                        sb.append(rand.nextInt(10));
                        break;
                    case 1:
                        sb.append((char) (rand.nextInt(26) + 65));
                        break;
                    case 2:
                        sb.append((char) (rand.nextInt(26) + 97));
                        break;
                }

                // count is tested after appending, so characters are added for counts 0 through
                // 10, which gives 11.
                if (count == 10) {
                    break;
                }
                count++;
            }

            String uid = sb.toString();
            Intrinsics.checkExpressionValueIsNotNull(uid, "uid.toString()");
            return uid;
        }


        @NotNull
        public final TopicType findMbtiType(@NotNull String name) {
            Intrinsics.checkParameterIsNotNull(name, "name");


            // The getter returns a raw ArrayList, hence the cast.
            for (TopicType type : (ArrayList<TopicType>) MbtiTopics.getMbtiTypes()) {
                if (Intrinsics.areEqual(name, type.getTypeName())) {
                    return type;
                }
            }


            // An unknown name falls back to ISTJ, so a miss cannot be told apart from a real ISTJ
            // match.
            return TopicType.ISTJ;
        }


        @NotNull
        public final TopicResultResponse randomMbtiResult() {
            // nextInt(size) gives an index from 0 to 15, each with equal chance.
            Object picked = MbtiTopics.getMbtiTypes().get((new Random().nextInt(MbtiTopics.getMbtiTypes().size())));
            Intrinsics.checkExpressionValueIsNotNull(picked, "MBTI_TYPE[Random().nextInt(MBTI_TYPE.size)]");
            TopicType randomType = (TopicType) picked;
            TopicResultResponse result = new TopicResultResponse();
            result.setResultType(randomType.getTypeName());
            return result;
        }
    }
}
