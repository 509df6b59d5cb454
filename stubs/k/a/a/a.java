// Stand-in for the radar library's data class (obfuscated k.a.a.a, not available here): values and colours.
package k.a.a;

import java.util.List;

public class a {
    public final List<Float> values;
    public final int color;
    public final int pointColor;

    public a(List<Float> values, int color, int pointColor) {
        this.values = values;
        this.color = color;
        this.pointColor = pointColor;
    }
}
