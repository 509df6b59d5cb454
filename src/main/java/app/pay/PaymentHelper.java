/*
 * Static entry points that turn a payment request into an order call, look up pending orders,
 * delete the signed-in account and send the user to login. They share PayManager's session and
 * OrderManager's pending fields.
 */
package app.pay;

import android.app.Activity;

import app.pay.account.AccountApi;
import app.pay.callback.OrderCallback;
import app.pay.callback.PaymentExtras;
import app.pay.core.PayManager;
import app.pay.listener.StatusCallback;
import app.pay.order.OrderManager;
import app.pay.request.PaymentRequest;
import com.sdk.globals.payment.ui.LoginActivity;

/**
 * Entry points of the payment library.
 */
public final class PaymentHelper {

    /** Pays with WeChat; the price is in yuan and sent in fen. */
    public static void pay(Activity activity, PaymentRequest request, OrderCallback callback, PaymentExtras extras) {
        // Turns the yuan string into whole fen: "9.9" gives a float near 990, which rounds to 990.
        // A price that is not a number throws NumberFormatException.
        int amount = Math.round(Float.parseFloat(request.price) * 100);
        // payWay is sent as text, and the account comes from PayManager's session, so a session
        // must be set before paying.
        OrderManager.startWxPay(activity, request.productId, String.valueOf(request.payWay), amount,
                request.cpOrderNum, PayManager.getInstance().getSession().account, callback, extras);
    }

    /** Asks the order service about the last order left unconfirmed. */
    public static void requestOrder(OrderCallback callback) {
        OrderManager.checkPendingOrder(callback);
    }

    public static void queryOrder(OrderCallback callback) {
        OrderManager.checkPendingOrder(callback);
    }

    public static void deleteAccount(StatusCallback callback) {
        AccountApi session = PayManager.getInstance().getSession();
        // A missing session and a refused delete both report failure, and the session is left
        // unchanged.
        if (session == null || !AccountApi.delete(session)) {
            callback.onFailure("账户不存在");
            return;
        }
        // The session is cleared only after the service has accepted the delete.
        PayManager.getInstance().setSession(null);
        callback.onSuccess();
    }

    /** Drops the payment in progress and asks the user to log in. */
    public static void reset() {
        OrderManager.pendingCallback = null;
        OrderManager.currentOrderId = null;
        goToLogin();
    }

    public static void goToLogin() {
        LoginActivity.start(PayManager.getInstance().getContext());
    }
}
