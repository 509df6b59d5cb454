/*
 * Caches values in static fields for the whole process: five identifier strings, and tokens keyed
 * by "apdidTokenCache" plus an app key. Snapshots and setters fill the fields, g() packs them into
 * a new c_2, and h() empties them all. a(Context, String) checks whether an app key's stored time
 * is within the allowed window.
 */
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 内部变量缓存。
 *
 */
public final class i_2 {

	private static String id = "";
	private static String udid = "";
	private static String mac = "";

	private static String d_3 = "";
	private static String e = "";

	private static Map<String, String> tokenCache = new HashMap<String, String>();

	public static synchronized String a(String appKey) {
		String key = "apdidTokenCache" + appKey;
		if (tokenCache.containsKey(key)) {
			String token = tokenCache.get(key);
			if (d.a.c.a.a.a.b_2.g(token)) {
				return token;
			}
		}
		return "";
	}

	public static synchronized void a() {
	}

	public static synchronized void a(b_2 snapshot) {
		if (null == snapshot) {
			return;
		}
		// Only three fields come from a b_2 snapshot; d_3 and e keep their earlier values.
		id = snapshot.a;
		udid = snapshot.b;
		mac = snapshot.c;
	}

	public static synchronized void a(c_2 snapshot) {
		if (null == snapshot) {
			return;
		}
		id = snapshot.a;
		udid = snapshot.b;
		d_3 = snapshot.d;
		e = snapshot.e;
		mac = snapshot.c;
	}

	public static synchronized void a(String appKey, String token) {
		String key = "apdidTokenCache" + appKey;
		if (tokenCache.containsKey(key)) {
			tokenCache.remove(key);
		}
		tokenCache.put(key, token);
	}

	public static synchronized boolean a(Context context, String appKey) {
		// The window defaults to 86400000 ms (24 hours); the value from h_2.a replaces it when
		// that value is zero or more, and a negative value or an exception keeps the default.
		long maxInterval = 86400000L;
		try {
			long interval = h_2.a(context);
			if (interval >= 0) {
				maxInterval = interval;
			}
		} catch (Throwable e) {
		}
		try {
			long nowTime = System.currentTimeMillis();
			long fileTime = h_2.h(context, appKey);
			// abs makes a stored time in the future count like one in the past: with a window of
			// 600, now 1000 and stored 1500 differ by 500, so the result is true.
			long time = Math.abs(nowTime - fileTime);
			if (time < maxInterval) {
				return true;
			} else {
				return false;
			}
		} catch (Throwable ignore) {
			com.alipay.apmobilesecuritysdk.c.a.a(ignore);
		}
		return false;
	}

	public static synchronized String b() {
		return id;
	}

	public static void b(String id) {
		i_2.id = id;
	}

	public static synchronized String c() {
		return udid;
	}

	public static void c(String udid) {
		i_2.udid = udid;
	}

	/**
	 * d() returns d_3, but d(String) sets mac, e(String) sets d_3 and f(String) sets e.
	 */
	public static synchronized String d() {
		return d_3;
	}

	public static void d(String mac) {
		i_2.mac = mac;
	}

	public static synchronized String e() {
		return e;
	}

	public static void e(String i) {
		d_3 = i;
	}

	public static synchronized String f() {
		return mac;
	}

	public static void f(String i) {
		e = i;
	}

	public static synchronized c_2 g() {
		return new c_2(id, udid, mac, d_3, e);
	}

	public static synchronized void h() {
		tokenCache.clear();

		id = "";
		udid = "";
		d_3 = "";
		e = "";
		mac = "";
	}

}
