/*
 * Holds five strings, empty by default or set together by the five-argument constructor; each
 * setter stores its argument unchanged, while each getter returns the field passed through
 * d.a.c.a.a.a.b_2.i instead of the raw value.
 */
package com.alipay.apmobilesecuritysdk.e;

public final class f_2 {

	private String a = "";
	private String b = "";
	private String c = "";

	private String d_3 = "";
	private String e = "";

	public f_2() {
	}

	public f_2(String a, String b, String c, String d_3, String e) {
		super();
		this.a = a;
		this.b = b;
		this.c = c;
		this.d_3 = d_3;
		this.e = e;
	}

	public final String a() {
		return d.a.c.a.a.a.b_2.i(a);
	}

	public final void a(String a) {
		this.a = a;
	}

	public final String b() {
		return d.a.c.a.a.a.b_2.i(b);
	}

	public final void b(String b) {
		this.b = b;
	}

	public final String c() {
		return d.a.c.a.a.a.b_2.i(c);
	}

	public final void c(String c) {
		this.c = c;
	}

	public final String d() {
		return d.a.c.a.a.a.b_2.i(d_3);
	}

	public final void d(String d_3) {
		this.d_3 = d_3;
	}

	public final String e() {
		return d.a.c.a.a.a.b_2.i(e);
	}

	public final void e(String e) {
		this.e = e;
	}

}
