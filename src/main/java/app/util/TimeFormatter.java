/*
 * Formats a millisecond duration as zero-padded mm:ss, switching to hh:mm:ss once it reaches one
 * hour.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public final class TimeFormatter {
    public static final TimeFormatter instance = new TimeFormatter();

    @NotNull
    public final String formatDuration(long ms) {
        // E.g. 3,725,000 ms gives h=1, min=2, s=5, shown as "01:02:05". 65,000 ms gives "01:05".
        // Hours are not wrapped, so 100 or more hours print three digits.
        long h = ms / 3600000;
        // rest is what remains below a whole hour; whole minutes and then whole seconds are taken
        // from it. Leftover milliseconds are dropped, so 65,999 ms still shows 01:05.
        long rest = ms - (h * 3600 * 1000);
        long min = rest / 60000;
        long s = (rest - (min * 60 * 1000)) / 1000;
        if (s >= 60) {
            s = s % 60;
            min = min + (s / 60);
        }
        if (min >= 60) {
            min = min % 60;
            h = h + (min / 60);
        }
        // Each part is padded to two digits, e.g. 5 becomes 05.
        String hh = h < 10 ? "0" + h : String.valueOf(h);
        String mm = min < 10 ? "0" + min : String.valueOf(min);
        String ss = s < 10 ? "0" + s : String.valueOf(s);
        StringBuilder sb = new StringBuilder();
        if (h <= 0) {
            return sb.append(mm).append(":").append(ss).toString();
        }
        return sb.append(hh).append(":").append(mm).append(":").append(ss).toString();
    }
}
