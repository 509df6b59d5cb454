/*
 * Passes the order service's answer to a callback. A null body means a missing order and a body
 * means success, and either answer is given at once, inside the call.
 */
package app.pay.api;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import app.pay.server.OrderServer;
import net.http.callback.ResponseCallback;

/**
 * Calls to the order service; a missing order is answered with 404.
 */
public final class OrderApi {

    public static void createOrder(String payType, String productId, int amount, String cpOrderNum, String uid,
                                   ResponseCallback<String> callback) {
        answer(OrderServer.createOrder(payType, productId, amount, cpOrderNum, uid), callback);
    }

    public static void queryOrder(String orderId, ResponseCallback<String> callback) {
        answer(OrderServer.queryOrder(orderId), callback);
    }

    private static void answer(String body, ResponseCallback<String> callback) {
        if (body == null) {
            // code is set before the callback runs, so a handler can read the status inside
            // onFailure or onSuccess.
            callback.code = 404;
            callback.onFailure(new OkHttpException(404, "order not found"));
        } else {
            callback.code = 200;
            callback.onSuccess(body);
        }
    }
}
