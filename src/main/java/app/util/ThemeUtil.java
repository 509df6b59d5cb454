/*
 * Supplies the theme color from default SharedPreferences, a single-color ColorStateList built
 * from it, and a saved mode read from MMKV.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.zalnerex.mbti.heart.R;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ThemeUtil {

    public static final ThemeUtil INSTANCE = new ThemeUtil();


    public final int getThemeColor(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences pres = PreferenceManager.getDefaultSharedPreferences(context);
        int defaultColor = ContextCompat.getColor(context, R.color.colorPrimary);
        int color = pres.getInt("color", defaultColor);
        // Only 0 or a fully opaque stored color is used; a stored color with alpha 128, for
        // example, falls back to colorPrimary.
        if (color == 0 || Color.alpha(color) == 255) {
            return color;
        }
        return defaultColor;
    }

    /**
     * 获取当前模式存储的模式值
     */
    public static int getSavedMode() {
        // Reads "mode" from the "app" MMKV store, giving 2 when nothing is stored.
        return MMKV.mmkvWithID("app").decodeInt("mode", 2);
    }

    /**
     * 获取颜色状态列表
     */
    @NotNull
    public final ColorStateList getColorStateList(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        int[] color = {getThemeColor(context)};
        // A single empty state set matches every view state, so the one color applies in all
        // states.
        int[][] state = {{}};
        return new ColorStateList(state, color);
    }
}
