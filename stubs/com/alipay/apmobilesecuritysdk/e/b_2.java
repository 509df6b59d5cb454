// Stand-in for the Alipay security SDK's three-value device snapshot (SDK not available here).
package com.alipay.apmobilesecuritysdk.e;

public final class b_2 {
	public String a = "";
	public String b = "";
	public String c = "";
}
