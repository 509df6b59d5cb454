package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 内部变量缓存。
 *
 */
public final class i_2 {

	private static String a_4 = "";
	private static String b = "";
	private static String c = "";

	private static String d_3 = "";
	private static String e = "";

	private static Map<String, String> f = new HashMap<String, String>();

	/**
	 * Cache keys are "apdidTokenCache" plus appKey. Returns "" when nothing is cached or the
	 * cached value fails b_2.g.
	 */
	public static synchronized String a(String appKey) {
		String key = "apdidTokenCache" + appKey;
		if (f.containsKey(key)) {
			String temp = f.get(key);
			if (d.a.c.a.a.a.b_2.g(temp)) {
				return temp;
			}
		}
		return "";// 返回空
	}

	public static synchronized void a() {
	}

	/**
	 * This snapshot type carries only a, b and c, so d_3 and e keep their current values. A null
	 * snapshot changes nothing.
	 */
	public static synchronized void a(b_2 snapshot) {
		if (null == snapshot) {
			return;
		}
		a_4 = snapshot.a;
		b = snapshot.b;
		c = snapshot.c;
	}

	public static synchronized void a(c_2 snapshot) {
		if (null == snapshot) {
			return;
		}
		a_4 = snapshot.a;
		b = snapshot.b;
		d_3 = snapshot.d;
		e = snapshot.e;
		c = snapshot.c;
	}

	public static synchronized void a(String appKey, String token) {
		String key = "apdidTokenCache" + appKey;
		if (f.containsKey(key)) {
			f.remove(key);
		}
		f.put(key, token);
	}

	/**
	 * The default window is 86400000 ms (24 hours). A negative value from h_2.a keeps the default.
	 * Math.abs treats a file time in the future like one in the past. Any failure gives false.
	 */
	public static synchronized boolean a(Context context, String appKey) {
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
		return a_4;
	}

	public static void b(String id) {
		a_4 = id;
	}

	public static synchronized String c() {
		return b;
	}

	public static void c(String udid) {
		b = udid;
	}

	/**
	 * Returns the field written by e(String). Likewise f() returns what d(String) writes, and e()
	 * returns what f(String) writes.
	 */
	public static synchronized String d() {
		return d_3;
	}

	public static void d(String mac) {
		c = mac;
	}

	public static synchronized String e() {
		return e;
	}

	public static void e(String i) {
		d_3 = i;
	}

	public static synchronized String f() {
		return c;
	}

	public static void f(String i) {
		e = i;
	}

	public static synchronized c_2 g() {
		return new c_2(a_4, b, c, d_3, e);
	}

	public static synchronized void h() {
		f.clear();

		a_4 = "";
		b = "";
		d_3 = "";
		e = "";
		c = "";
	}

}
