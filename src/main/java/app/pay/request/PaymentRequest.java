/*
 * Immutable value holder passed to PaymentHelper.pay; every field is public and final.
 */
package app.pay.request;

/**
 * One payment: way (1 WeChat, 2 Alipay), product, price in yuan, product name and the caller's order number.
 */
public class PaymentRequest {
    public final int payWay;
    public final String productId;
    /**
     * The price is kept as text and parsed with Float.parseFloat in PaymentHelper.pay, so it must
     * be a plain decimal such as "9.9".
     */
    public final String price;
    public final boolean subscribe;
    public final String productName;
    /**
     * This value is sent unchanged to the order call.
     */
    public final String cpOrderNum;

    public PaymentRequest(int payWay, String productId, String price, boolean subscribe, String productName, String cpOrderNum) {
        this.payWay = payWay;
        this.productId = productId;
        this.price = price;
        this.subscribe = subscribe;
        this.productName = productName;
        this.cpOrderNum = cpOrderNum;
    }
}
