/*
 * Holds a fixed list of 73 TopicType values, filled once in the static initializer and handed out
 * directly by getProfessionTypes. The Companion searches that list by type name and draws a random
 * entry, wrapping its type name in a new TopicResultResponse. Both methods read the static list,
 * which is complete before outside code can call them, since static initialization finishes first.
 */
package app.util.topic;

import com.zalnerex.mbti.heart.bean.TopicResultResponse;
import com.zalnerex.mbti.heart.global.TopicType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * @desc:职业类型
 */
public final class ProfessionTopics {


    /**
     * companion is created before the list is filled, which is harmless because its methods read
     * the list only when called.
     */
    public static final Companion companion = new Companion();
    /**
     * The list is mutable and shared, so anything added or removed through the getter changes
     * lookups and random draws for every caller.
     */
    @NotNull
    public static final ArrayList<TopicType> professionTypes;


    @NotNull
    public static final ArrayList getProfessionTypes() {
        return professionTypes;
    }

    static {
        professionTypes = new ArrayList<>();

        // Insertion order is the search order of findProfessionType, so if two entries shared a
        // type name, the earlier one would win.
        professionTypes.add(TopicType.RIA);
        professionTypes.add(TopicType.RIS);
        professionTypes.add(TopicType.RIE);
        professionTypes.add(TopicType.RIC);
        professionTypes.add(TopicType.RAI);
        professionTypes.add(TopicType.RSE);
        professionTypes.add(TopicType.RSI);
        professionTypes.add(TopicType.REC);
        professionTypes.add(TopicType.REI);
        professionTypes.add(TopicType.RES);
        professionTypes.add(TopicType.RCI);
        professionTypes.add(TopicType.RCS);
        professionTypes.add(TopicType.RCE);

        professionTypes.add(TopicType.IAS);
        professionTypes.add(TopicType.IAR);
        professionTypes.add(TopicType.ISE);
        professionTypes.add(TopicType.ISC);
        professionTypes.add(TopicType.ISR);
        professionTypes.add(TopicType.ISA);
        professionTypes.add(TopicType.IES);
        professionTypes.add(TopicType.IEC);
        professionTypes.add(TopicType.ICR);
        professionTypes.add(TopicType.IRA);
        professionTypes.add(TopicType.IRS);
        professionTypes.add(TopicType.IRE);
        professionTypes.add(TopicType.IRC);

        professionTypes.add(TopicType.CRI);
        professionTypes.add(TopicType.CRS);
        professionTypes.add(TopicType.CRE);
        professionTypes.add(TopicType.CIS);
        professionTypes.add(TopicType.CIR);
        professionTypes.add(TopicType.CSE);
        professionTypes.add(TopicType.CSR);
        professionTypes.add(TopicType.CSI);
        professionTypes.add(TopicType.CSA);

        professionTypes.add(TopicType.CER);
        professionTypes.add(TopicType.CEI);
        professionTypes.add(TopicType.CES);
        professionTypes.add(TopicType.ECI);
        professionTypes.add(TopicType.ECS);
        professionTypes.add(TopicType.ERI);
        professionTypes.add(TopicType.ERS);
        professionTypes.add(TopicType.ERC);
        professionTypes.add(TopicType.EIR);
        professionTypes.add(TopicType.EIC);

        professionTypes.add(TopicType.EIS);
        professionTypes.add(TopicType.EAS);
        professionTypes.add(TopicType.EAR);
        professionTypes.add(TopicType.ESC);
        professionTypes.add(TopicType.ESR);
        professionTypes.add(TopicType.ESI);
        professionTypes.add(TopicType.ESA);
        professionTypes.add(TopicType.ASE);
        professionTypes.add(TopicType.ASI);
        professionTypes.add(TopicType.AER);

        professionTypes.add(TopicType.AEI);
        professionTypes.add(TopicType.AES);
        professionTypes.add(TopicType.AIS);
        professionTypes.add(TopicType.AIR);
        professionTypes.add(TopicType.SEC);
        professionTypes.add(TopicType.SER);
        professionTypes.add(TopicType.SEI);
        professionTypes.add(TopicType.SEA);
        professionTypes.add(TopicType.SCE);
        professionTypes.add(TopicType.SRI);

        professionTypes.add(TopicType.SRE);
        professionTypes.add(TopicType.SRC);
        professionTypes.add(TopicType.SIA);
        professionTypes.add(TopicType.SIE);
        professionTypes.add(TopicType.SIC);
        professionTypes.add(TopicType.SIR);
        professionTypes.add(TopicType.SAC);
        professionTypes.add(TopicType.SAE);
    }

    public static final class Companion {

        public Companion() {
        }


        @NotNull
        public final TopicType findProfessionType(@NotNull String name) {
            Intrinsics.checkParameterIsNotNull(name, "name");

            // getProfessionTypes returns a raw ArrayList, so the elements are cast to TopicType
            // for the loop. The name comparison is exact and case-sensitive.
            for (TopicType type : (ArrayList<TopicType>) ProfessionTopics.getProfessionTypes()) {
                if (Intrinsics.areEqual(name, type.getTypeName())) {
                    return type;
                }
            }


            // A name not in the list yields TopicType.ISTJ, which is not one of the entries added
            // here.
            return TopicType.ISTJ;
        }


        @NotNull
        public final TopicResultResponse randomProfessionResult() {
            // A fresh Random picks an index from 0 to 72, so each of the 73 entries has an equal
            // chance.
            Object picked = ProfessionTopics.getProfessionTypes().get((new Random()).nextInt(ProfessionTopics.getProfessionTypes().size()));
            // The list holds only enum constants, so this null check passes.
            Intrinsics.checkExpressionValueIsNotNull(picked, "PROFESSION_TYPE[Random()\u2026nt(PROFESSION_TYPE.size)]");
            TopicType randomType = (TopicType) picked;
            TopicResultResponse result = new TopicResultResponse();
            // Only the type name is set on the result; other fields keep the defaults of a new
            // TopicResultResponse.
            result.setResultType(randomType.getTypeName());
            return result;
        }
    }
}
