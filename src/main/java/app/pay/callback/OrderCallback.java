/*
 * Receives an order's result: a response and order id, or an error code and message.
 */
package app.pay.callback;

public interface OrderCallback {
    void onSuccess(String response, String orderId);

    void onError(int code, String error);
}
