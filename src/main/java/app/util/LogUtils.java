package app.util;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LogUtils {
    public static final LogUtils instance = new LogUtils();

    /**
     * Intrinsics throws on a null msg before anything is logged. Both methods set the toast text size
     * to 16 first.
     */
    public static void logInfo(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ToastUtils.getDefaultMaker().setTextSize(16);
        ToastUtils.showLong(msg);
    }

    public static void logError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        ToastUtils.getDefaultMaker().setTextSize(16);
        ToastUtils.showShort(msg);
    }
}
