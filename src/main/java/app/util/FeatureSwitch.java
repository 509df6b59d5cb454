/*
 * Reports a feature as enabled: isEnabled delegates to the static checkEnabled, which always
 * returns true.
 */
package app.util;

public final class FeatureSwitch {
    public static final FeatureSwitch instance = new FeatureSwitch();

    public final boolean isEnabled() {
        return this.checkEnabled();
    }

    public static boolean checkEnabled() {
        return true;
    }
}
