// Stand-in for the payment library's order server (not available here), in-process: orders stay unpaid unless a test calls markPaidByTest.
package app.pay.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class OrderServer {

    private static final Map<String, JSONObject> orders = new HashMap<>();

    /** Creates an unpaid order and answers it with its WeChat pay parameters. */
    public static synchronized String createOrder(String payType, String productId, int amount, String cpOrderNum, String uid) {
        String orderId = UUID.randomUUID().toString().replace("-", "");
        try {
            JSONObject order = new JSONObject()
                    .put("order_id", orderId).put("product_id", productId).put("order_status", "unpaid")
                    .put("pay_type", payType).put("amount", amount).put("cp_order_num", cpOrderNum).put("uid", uid);
            orders.put(orderId, order);
            return new JSONObject(order.toString())
                    .put("prepayid", "wx" + orderId).put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                    .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).put("package", "Sign=WXPay")
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** The order's state, or null for an unknown order. */
    public static synchronized String queryOrder(String orderId) {
        JSONObject order = orders.get(orderId);
        return order == null ? null : order.toString();
    }

    /** Test-only: marks an existing order paid. */
    public static synchronized void markPaidByTest(String orderId) throws JSONException {
        orders.get(orderId).put("order_status", "success");
    }
}
