/*
 * Passes a confirmed level straight to VipStatus, overwriting any stored level.
 */
package app.pay.util;

/**
 * Stores a VIP level confirmed by the order service.
 */
public final class VipUpdater {

    public static void updateLevel(int level) {
        VipStatus.setLevel(level);
    }
}
