// Stand-in for the Alipay SDK's string helper (SDK not available here).
package d.a.c.a.a.a;

public final class b_2 {

	/** null becomes "". */
	public static String i(String s) {
		return s == null ? "" : s;
	}

	/** True when s has a non-blank character. */
	public static boolean g(String s) {
		return s != null && s.trim().length() > 0;
	}
}
