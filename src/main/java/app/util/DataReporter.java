/*
 * Logs each analytics event through AppLogger and then sends it to TCAgent, either bare or with a
 * single key/value parameter.
 */
package app.util;

import com.zalnerex.mbti.heart.mgr.GlobalMgr;
import com.tendcloud.tenddata.TCAgent;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class DataReporter {

    public static final DataReporter INSTANCE = new DataReporter();

    /**
     * Parameters must be non-null; the Intrinsics checks throw before anything is logged or sent.
     */
    public final void reportEvent(@NotNull String nad, @NotNull String action) {
        Intrinsics.checkParameterIsNotNull(nad, "nad");
        Intrinsics.checkParameterIsNotNull(action, "action");
        AppLogger.debug("<<<-----DataReport----->>>", "nad : " + nad + "," + "action : " + action);
        // The event id joins nad and action with an underscore, so "home" and "click" give
        // "home_click", and action doubles as the label.
        TCAgent.onEvent(GlobalMgr.Companion.getApplication(), nad + "_" + action, action);
    }

    public final void reportEventWithParams(@NotNull String nad, @NotNull String action, @NotNull String key1, @NotNull String value1) {
        Intrinsics.checkParameterIsNotNull(nad, "nad");
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(key1, "key1");
        Intrinsics.checkParameterIsNotNull(value1, "value1");
        // A one-entry map; reportEventWithParams cannot send more than one parameter.
        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to(key1, value1));
        AppLogger.debug("<<<-----DataReport----->>>",
                "nad : " + nad + "," + "action : " + action + "," + "params : " + params);
        TCAgent.onEvent(GlobalMgr.Companion.getApplication(), nad + "_" + action, action, params);
    }
}
