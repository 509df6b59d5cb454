/*
 * Static helpers for sharing: captureScrollView draws a scroll view's whole content into a bitmap,
 * and launchApp starts an installed app by package name, showing a toast when it cannot. openQq
 * and openQqChat act through the application context held in GlobalMgr, and openQqChat falls back
 * to openQq if its chat URI cannot be started.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.zalnerex.mbti.heart.mgr.GlobalMgr;

public class ShareUtils {

    //截图
    public static Bitmap captureScrollView(NestedScrollView scrollView) {
        // Height is the sum of the children's heights, so the bitmap covers the full scrolled
        // content and not just the visible area; e.g. children of 800 and 1200 px give 2000.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }


    public static boolean launchApp(Context context, String packageName, String objectAppName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        // A null intent means the package has no launchable activity, e.g. it is not installed.
        if (intent == null) {
            Toast.makeText(context, "当前手机暂不支持" + objectAppName + "分享哦,请手动打开APP", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            context.startActivity(intent);
            return true;
        }
    }

    public static boolean openQq() {
        String packageName = "com.tencent.mobileqq";
        return launchApp(GlobalMgr.application, packageName, "QQ");
    }


    public static void openQqChat() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("mqqwpa://im/chat?chat_type=group&uin=qqnumber&version=1"));
            // NEW_TASK is needed because the intent is started from the application context rather
            // than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GlobalMgr.application.startActivity(intent);
        } catch (Exception e) {
            openQq();
        }
    }

}
