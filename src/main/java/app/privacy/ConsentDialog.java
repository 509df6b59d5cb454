/*
 * Builds the consent dialog in code and shows it through a static Companion object, so Java
 * callers use ConsentDialog.companion.show. show returns at once unless AppUtils reports the
 * activity alive. It also makes the dialog non-cancelable, so only the two buttons end it.
 */
package app.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;

/**
 * Second consent step, shown when the privacy prompt is confirmed without the box ticked. Agree
 * closes it and calls onConfirm; disagree hands it to onCancel.
 */
public final class ConsentDialog extends Dialog {

    public interface ConsentCallback {
        void onConfirm();

        void onCancel(ConsentDialog dialog);
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
        public final void show(Activity activity, ConsentCallback callback) {
            if (!AppUtils.isActivityAlive(activity)) {
                return;
            }
            ConsentDialog dialog = new ConsentDialog(activity, callback);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public ConsentDialog(Activity activity, final ConsentCallback callback) {
        super(activity);
        // This converts 16 dp to pixels, and the buttons use half of it vertically: at density 3.0
        // that is 48 and 24.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(Color.WHITE);
        TextView message = new TextView(activity);
        message.setText("请阅读并同意《用户协议》和《隐私政策》后使用本应用，是否同意？");
        message.setPadding(0, 0, 0, pad);
        content.addView(message);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(activity);
        cancel.setText("不同意");
        cancel.setPadding(pad, pad / 2, pad, pad / 2);
        // Disagree does not dismiss the dialog; the callback gets the dialog and decides whether
        // to close it.
        cancel.setOnClickListener(v -> callback.onCancel(ConsentDialog.this));
        TextView agree = new TextView(activity);
        agree.setText("同意");
        agree.setTextColor(Color.parseColor("#754EBD"));
        agree.setPadding(pad, pad / 2, pad, pad / 2);
        agree.setOnClickListener(v -> {
            // The dialog is dismissed before onConfirm, so the callback runs with it already
            // closing and can go on to the next screen.
            dismiss();
            callback.onConfirm();
        });
        buttons.addView(cancel);
        buttons.addView(agree);
        content.addView(buttons);
        setContentView(content);
    }
}
