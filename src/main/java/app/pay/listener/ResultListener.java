/*
 * Receives a payment result with its order id, plus named event reports.
 */
package app.pay.listener;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onResult(@NotNull String result, @NotNull String orderId);

    void reportEvent(String event, String value);
}
