/*
 * Wraps GsonUtils to convert between JSON text and objects.
 */
package app.util;

import com.blankj.utilcode.util.GsonUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsonUtil {

    public static final JsonUtil INSTANCE = new JsonUtil();

    @Nullable
    public final <T> T fromJson(@NotNull String json, @NotNull Class<T> clazz) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");

        // Stays null when parsing throws, so malformed JSON and a mismatched type both come back
        // as null rather than as an exception.
        T result = null;
        try {
            result = GsonUtils.fromJson(json, clazz);
        } catch (Exception e) {
        }
        return result;
    }

    @NotNull
    public final String toJson(@NotNull Object obj) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        String json = GsonUtils.toJson(obj);
        // toJson never returns null: a null result from GsonUtils throws here instead.
        Intrinsics.checkExpressionValueIsNotNull(json, "GsonUtils.toJson(obj)");
        return json;
    }
}
