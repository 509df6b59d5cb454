// Stand-in for the Alipay security SDK's token-file settings (SDK not available here), kept in SharedPreferences.
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

public final class h_2 {

	/** The token's maximum age in ms; negative when not set. */
	public static long a(Context context) {
		return context.getSharedPreferences("apdid_settings", Context.MODE_PRIVATE).getLong("max_interval", -1L);
	}

	/** When the token of appKey was stored, in ms; 0 when never. */
	public static long h(Context context, String appKey) {
		return context.getSharedPreferences("apdid_settings", Context.MODE_PRIVATE).getLong("token_time" + appKey, 0L);
	}
}
