/*
 * Builds and shows a modal question: leave the pay page or go on paying. Each button goes to one
 * listener method, and the shown dialog is returned so the caller can dismiss it.
 */
package app.pay.exit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks whether to leave the pay page or go on paying; style is a dialog theme, 0 for the default.
 */
public final class ExitDialog {

    public interface Listener {
        void onExit();

        void onContinuePay();
    }

    public static AlertDialog show(Activity activity, final Listener listener, int style) {
        // A style of 0 keeps the activity's default dialog theme; any other value is passed on as
        // a theme resource.
        AlertDialog.Builder builder = style == 0 ? new AlertDialog.Builder(activity) : new AlertDialog.Builder(activity, style);
        // The dialog is not cancelable, so back or a tap outside cannot close it; the user must
        // pick a button, and exactly one listener method runs.
        return builder.setMessage("确定放弃开通会员吗？")
                .setCancelable(false)
                .setPositiveButton("继续支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onContinuePay();
                    }
                })
                .setNegativeButton("残忍离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit();
                    }
                })
                .show();
    }
}
