// Stand-in for Tencent MMKV (its native library is Android-only): each id is a SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        // Before initialize, this stub throws NullPointerException here, whereas MMKV throws
        // IllegalStateException.
        return new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public MMKV putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
        return this;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public boolean decodeBool(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public MMKV putInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
        return this;
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public int decodeInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public MMKV putString(String key, String value) {
        sp.edit().putString(key, value).commit();
        return this;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void clearAll() {
        sp.edit().clear().commit();
    }
}
