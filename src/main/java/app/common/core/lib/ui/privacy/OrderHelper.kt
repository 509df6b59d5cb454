/*
 * Shows the paid-order notice with the default texts and colours. The listener overrides nothing,
 * so either button only closes the dialog.
 */
package app.common.core.lib.ui.privacy

import android.app.Activity
import app.privacy.DialogUtil

/** Tells the user an order was paid and where its result is. */
object OrderHelper {
    fun showOrder(activity: Activity) {
        DialogUtil.showConfirmDialog(activity, "温馨提示", "订单已支付，可在测评历史记录中查看结果", object : DialogUtil.DialogListener {})
    }
}
