package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnerex.mbti.heart.mgr.GlobalMgr;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

public class AppUtils {

    public static String processName;

    static {
        new SimpleDateFormat("yyyy年MM月dd日hh:mm");
    }

    public static boolean isActivityAlive(Context activity) {
        if (activity == null) {
            return false;
        } else {
            if (activity instanceof Activity) {
                Activity act = (Activity) activity;
                return !(act.isDestroyed() || act.isFinishing());
            }
        }
        return true;
    }

    /**
     * 复制到剪切板
     */
    public static void copyToClipboard(String content) {
        try {
            ClipboardManager clip = (ClipboardManager) GlobalMgr.application.getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText(null, content));
            ToastUtils.showShort("QQ群号已帮您复制到粘贴板了哦~");
        } catch (Exception e) {
        }
    }

    /**
     * 获取当前进程名
     */
    public static String getProcessName() {
        String processName = null;

        BufferedReader reader = null;
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/"
                    + "cmdline");
            reader = new BufferedReader(new FileReader(file));
            String cmdline = reader.readLine();
            String procNames[] = cmdline.split("[ \u0000]");
            if (procNames.length > 0) {
                processName = procNames[0];
            }
            return processName;
        } catch (Exception ex) {
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ex) {
            }
        }
    }


    public static boolean openMarket(final Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(goToMarket);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void disableHiddenApiWarning() {
        try {
            Class<?> aClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = aClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isMainProcess(Context context) {
        if (android.text.TextUtils.isEmpty(processName)) {
            processName = getProcessName();

        }
        String mainProcess = context.getPackageName();
        return android.text.TextUtils.equals(processName, mainProcess);
    }

    /**
     * 网络是否开启
     */
    public static boolean isNetworkAvailable() {
        boolean available = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) GlobalMgr.Companion.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();// 获取活跃的网络连接信息
            if (networkInfo != null && networkInfo.isAvailable()) {
                available = true;
            }
        } catch (Exception e) {

        }
        return available;
    }

    public static void launchActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(GlobalMgr.application, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GlobalMgr.application.startActivity(intent);
    }
}
