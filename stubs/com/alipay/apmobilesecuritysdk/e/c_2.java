// Stand-in for the Alipay security SDK's five-value device snapshot (SDK not available here).
package com.alipay.apmobilesecuritysdk.e;

public final class c_2 {
	public String a;
	public String b;
	public String c;
	public String d;
	public String e;

	public c_2(String a, String b, String c, String d, String e) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
	}
}
