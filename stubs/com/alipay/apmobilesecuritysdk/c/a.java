// Stand-in for the Alipay security SDK's error log (SDK not available here).
package com.alipay.apmobilesecuritysdk.c;

import android.util.Log;

public final class a {
	public static void a(Throwable t) {
		Log.w("apmobilesecuritysdk", t);
	}
}
