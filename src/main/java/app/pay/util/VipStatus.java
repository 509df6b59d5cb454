/*
 * Keeps the VIP level as a string in LocalStore and parses it back on each read.
 */
package app.pay.util;

/**
 * The VIP level is the highest product id paid for; 0 means not VIP. The level is also the VIP type (1 permanent).
 */
public final class VipStatus {

    public static int getLevel() {
        // With nothing saved, the default "0" gives level 0, which means not VIP.
        return Integer.parseInt(LocalStore.getString("vip_level", "0"));
    }

    public static void setLevel(int level) {
        LocalStore.putString("vip_level", String.valueOf(level));
    }

    public static boolean isVip() {
        return getLevel() > 0;
    }

    public static int getVipType() {
        return getLevel();
    }
}
