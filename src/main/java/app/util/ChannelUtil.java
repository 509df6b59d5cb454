/*
 * Reads the CHANNEL entry from the app's manifest meta-data and caches it in the static channel
 * field.
 */
package app.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zalnerex.mbti.heart.mgr.GlobalMgr;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChannelUtil {

    @NotNull
    public static String channel = "";

    /**
     * 获取渠道
     */
    @NotNull
    public static final String getChannel() {
        // Only a non-empty value is cached; after a failed read the field stays "", and the next
        // call reads the manifest again.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        Application app = GlobalMgr.Companion.getApplication();
        channel = "";
        try {
            if (TextUtils.isEmpty(channel)) {
                // GET_META_DATA is what metaData needs. A missing metaData or CHANNEL key
                // ends in the catch and returns "".
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                String string = info.metaData.getString("CHANNEL");
                // A null CHANNEL value throws here and falls into the catch, so the method returns
                // "" instead of null.
                Intrinsics.checkExpressionValueIsNotNull(string, "info.metaData.getString(\"CHANNEL\")");
                channel = string;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }
}
