package app.pay.listener;

/**
 * 标记接口
 */
public interface PayMarker {
}
