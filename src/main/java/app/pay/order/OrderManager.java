/*
 * Drives WeChat Pay orders through static state. startWxPay installs a wrapping callback, and
 * startPay asks the server for an order, stores its id in currentOrderId and in LocalStore under
 * "last_order_id", then sends a PayReq through PayManager's IWXAPI. When WeChat answers,
 * handleWxResp asks the server for the order status and ends in succeedPay or failPay, which call
 * and clear the pending callback. checkPendingOrder separately confirms an order whose id is still
 * stored locally, raising the VIP level and sending a broadcast when the server reports success.
 * Only one payment is tracked at a time, because starting another replaces both static fields.
 */
package app.pay.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.pay.api.OrderApi;
import app.pay.base.PayConfig;
import app.pay.callback.OrderCallback;
import app.pay.callback.PaymentExtras;
import app.pay.core.PayManager;
import app.pay.util.LocalStore;
import app.pay.util.VipStatus;
import app.pay.util.VipUpdater;
import app.util.AppLogger;
import com.blankj.utilcode.util.ToastUtils;
import net.http.callback.ResponseCallback;
import net.util.JsonUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 订单管理
 */
public class OrderManager {

    /**
     * Set by startWxPay and cleared by failPay and succeedPay; handleWxResp ignores WeChat
     * responses while this is null.
     */
    public static OrderCallback pendingCallback;
    /**
     * Id of the order sent to WeChat. startPay sets it from the server reply, and handleWxResp
     * queries it.
     */
    public static String currentOrderId;

    /**
     * Used by the network callbacks; forwards to failPay.
     */
    public static void notifyFailure(String msg) {
        failPay(msg);
    }

    /**
     * Forwards to succeedPay.
     */
    public static void notifySuccess(String orderId) {
        succeedPay(orderId);
    }

    // 检查vip订单状态
    public static void checkPendingOrder(final @NotNull OrderCallback callback) {
        // Reads the id that startPay persisted; an empty string means no order is waiting for
        // confirmation.
        final String lastOrderId = LocalStore.getString("last_order_id", "");
        AppLogger.log("检查vip订单状态---------->>> 开始检查 lastOrderId = " + lastOrderId);
        if (TextUtils.isEmpty(lastOrderId)) {
            // 本地lastOrderId为空, 不处理
            AppLogger.log("检查vip订单状态---------->>> 未查询到异常支付订单");
            // Every error path reports the same text and differs only by code: 301 no stored id,
            // 400 request failure, 302 empty reply, 303 unparsable reply, 304 status not
            // "success".
            callback.onError(301, "未查询到异常支付订单");
            return;
        }
        queryOrderState(lastOrderId, new ResponseCallback<String>() {
            @Override
            public void onFailure(OkHttpException e) {
                AppLogger.log("检查vip订单状态---------->>> onFailure currentOrderId = " + lastOrderId + ",code = " + getCode() + ",e = " + e);
                callback.onError(400, "未查询到异常支付订单");
            }

            @Override
            public void onSuccess(String msg) {
                AppLogger.log("检查vip订单状态---------->>> onSuccess currentOrderId = " + lastOrderId + ",code = " + getCode() + ",msg = " + msg);
                if (TextUtils.isEmpty(msg)) {
                    callback.onError(302, "未查询到异常支付订单");
                    return;
                }

                JSONObject dataJson = net.util.JsonUtils.parseObject(msg);
                if (dataJson == null) {
                    callback.onError(303, "未查询到异常支付订单");
                    return;
                }

                // optString yields "" for a missing key, so a missing status falls into the 304
                // branch.
                final String orderStatus = dataJson.optString("order_status");
                final String productId = dataJson.optString("product_id");

                if (!"success".equalsIgnoreCase(orderStatus)) {
                    // 订单未支付成功
                    callback.onError(304, "未查询到异常支付订单");
                    return;
                }

                // Keeps the higher of the current and purchased levels. With a current level of 2,
                // product_id "3" gives 3 and product_id "1" keeps 2. product_id must parse as a
                // decimal integer.
                VipUpdater.updateLevel(Math.max(VipStatus.getLevel(), Integer.parseInt(productId)));

                // 清空订单号
                callback.onSuccess(msg, lastOrderId);
                // Clearing the id stops later checks from processing this order again; it happens
                // only after the caller's onSuccess returns.
                LocalStore.putString("last_order_id", "");

                Context context = PayManager.getInstance().getContext();
                Intent intent = new Intent("user_open_vip_success");
                // setPackage limits delivery to receivers in this app's own package.
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);

            }
        });
    }

    public static void startWxPay(Activity activity, final String productId,
                                  String payType, int amount, String cpOrderNum, String uid,
                                  final OrderCallback callback, PaymentExtras paymentExtras) {
        // Resets state from any earlier attempt; the earlier callback is dropped without being
        // called.
        currentOrderId = null;
        pendingCallback = null;
        // On success, the proxy sets the VIP level to the product id and clears the stored id, so
        // checkPendingOrder won't process this order again. Errors pass through unchanged.
        OrderCallback proxy = new OrderCallback() {
            @Override
            public void onSuccess(String response, String orderId) {
                VipStatus.setLevel(Integer.parseInt(productId));
                callback.onSuccess(response, orderId);
                // 清空订单号
                LocalStore.putString("last_order_id", "");
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        };
        pendingCallback = proxy;
        startPay(payType, productId, amount, cpOrderNum, uid, paymentExtras);
    }

    public static void startPay(String payType, String productId, int amount, String cpOrderNum, String uid,
                                PaymentExtras paymentExtras) {
        // PayManager's config must be assigned before paying, and check() runs before any network
        // call.
        PayConfig config = PayManager.getInstance().getConfig();
        config.check();
        OrderApi.createOrder(payType, productId, amount, cpOrderNum, uid, new ResponseCallback<String>() {
            @Override
            public void onFailure(OkHttpException e) {
                AppLogger.log("createOrder onFailure code = " + getCode() + ",e = " + e);
                notifyFailure("create order error");
            }

            @Override
            public void onSuccess(String msg) {
                JSONObject dataJson = JsonUtils.parseObject(msg);
                if (dataJson == null) {
                    notifyFailure("result parse error");
                    return;
                }
                currentOrderId = dataJson.optString("order_id");
                // The id is persisted before WeChat opens, so checkPendingOrder can still confirm
                // the order if the app stops before WeChat's response arrives.
                LocalStore.putString("last_order_id", currentOrderId);
                PayReq req = new PayReq();
                // Each field is copied from the server reply, and a missing key becomes an empty
                // string.
                req.appId = dataJson.optString("appid");
                req.partnerId = dataJson.optString("partnerid");
                req.prepayId = dataJson.optString("prepayid");
                req.nonceStr = dataJson.optString("noncestr");
                req.timeStamp = dataJson.optString("timestamp");
                req.packageValue = dataJson.optString("package");
                req.sign = dataJson.optString("sign");
                // With no WeChat app the SDK refuses the request; the order stays unpaid.
                if (!PayManager.getInstance().getWxApi().sendReq(req)) {
                    notifyFailure("wechat refused");
                }
            }
        });
    }

    public static void failPay(String msg) {
        // The caller always receives code 300 and the same text as the toast.
        ToastUtils.showShort("支付失败，请确认您的订单是否有效");
        pendingCallback.onError(300, "支付失败，请确认您的订单是否有效");
        // Clearing both fields ends the payment, and handleWxResp then ignores further WeChat
        // responses.
        pendingCallback = null;
        currentOrderId = null;
    }

    public static void succeedPay(String orderId) {
        // The response string comes from JsonUtils.getString("code", "200"), not from the order
        // query reply.
        pendingCallback.onSuccess(JsonUtils.getString("code", "200"), orderId);
        pendingCallback = null;
        currentOrderId = null;
    }

    public static void handleWxResp(BaseResp resp) {
        if (pendingCallback != null) {
            // ERR_OK alone doesn't count as paid; the server's order_status decides between
            // succeedPay and failPay.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                queryOrderState(currentOrderId, new ResponseCallback<String>() {
                    @Override
                    public void onFailure(OkHttpException e) {
                        AppLogger.log("searchOrderState onFailure currentOrderId = " + currentOrderId + ",code = " + getCode() + ",e = " + e);
                        notifyFailure("query error");
                    }

                    @Override
                    public void onSuccess(String msg) {
                        AppLogger.log("searchOrderState onSuccess currentOrderId = " + currentOrderId + ",code = " + getCode() + ",msg = " + msg);
                        if (TextUtils.isEmpty(msg)) {
                            notifyFailure("empty result");
                            return;
                        }

                        JSONObject dataJson = net.util.JsonUtils.parseObject(msg);
                        if (dataJson == null) {
                            notifyFailure("result parse error");
                            return;
                        }

                        String orderStatus = dataJson.optString("order_status");
                        // Any status other than "success", compared ignoring case, fails the
                        // payment and puts the status in the message.
                        if (!"success".equalsIgnoreCase(orderStatus)) {
                            notifyFailure("status error:" + orderStatus);
                            return;
                        }

                        notifySuccess(currentOrderId);
                    }
                });
            } else {
                // Cancellations and other WeChat errors pass their errCode straight to the
                // callback with an empty message, and no server query is made.
                pendingCallback.onError(resp.errCode, "");
            }
        }
    }

    /**
     * Shared by checkPendingOrder and handleWxResp; the callback receives the server's raw reply.
     */
    public static void queryOrderState(String orderId, ResponseCallback<String> callback) {
        OrderApi.queryOrder(orderId, callback);
    }
}
