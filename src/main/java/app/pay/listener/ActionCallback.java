/*
 * Callback for a cancel event or a string action message.
 */
package app.pay.listener;

public interface ActionCallback {
    /**
     * 取消回掉
     */
    void onCancel();

    /**
     * 消息回调
     */
    void onMessage(String action);

}
