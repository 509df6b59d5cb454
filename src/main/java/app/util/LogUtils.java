package app.util;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LogUtils {
    public static final LogUtils instance = new LogUtils();

    /**
     * Intrinsics throws on a null msg before anything is logged. Both methods make the same k(16)
     * call first.
     */
    public final void logInfo(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        d.b.a.a.i_2.k(16);
        d.b.a.a.i_2.o(msg);
    }

    public final void logError(@NotNull String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        d.b.a.a.i_2.k(16);
        d.b.a.a.i_2.q(msg);
    }
}
