package app.util;

import org.jetbrains.annotations.NotNull;

public final class TimeFormatter {
    public static final TimeFormatter instance = new TimeFormatter();

    @NotNull
    public final String formatDuration(long ms) {
        // E.g. 3,725,000 ms gives h=1, d=2, s=5, shown as "01:02:05". 65,000 ms gives "01:05".
        // Hours are not wrapped, so 100 or more hours print three digits.
        long h = ms / 3600000;
        long m = ms - (h * 3600 * 1000);
        long d = m / 60000;
        long s = (m - (d * 60 * 1000)) / 1000;
        if (s >= 60) {
            s = s % 60;
            d = d + (s / 60);
        }
        if (d >= 60) {
            d = d % 60;
            h = h + (d / 60);
        }
        String hh = h < 10 ? "0" + h : String.valueOf(h);
        String mm = d < 10 ? "0" + d : String.valueOf(d);
        String ss = s < 10 ? "0" + s : String.valueOf(s);
        StringBuilder sb = new StringBuilder();
        if (h <= 0) {
            return sb.append(mm).append(":").append(ss).toString();
        }
        return sb.append(hh).append(":").append(mm).append(":").append(ss).toString();
    }
}
