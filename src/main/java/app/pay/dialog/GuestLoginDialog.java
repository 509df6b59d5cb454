/*
 * Non-cancelable dialog that lets a guest choose between registering and continuing as a guest.
 * Each of its two buttons reports the choice to the optional Callback and then dismisses the
 * dialog. show builds the dialog, shows it and returns it, and the constructor inflates the layout
 * and wires the buttons.
 */
package app.pay.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

/**
 * 游客登录弹框
 */
@SuppressWarnings("unused")
public class GuestLoginDialog extends Dialog {

    /**
     * May be null, in which case both buttons just dismiss.
     */
    public Callback listener;

    public static GuestLoginDialog show(Context context, Callback listener) {
        GuestLoginDialog dialog = new GuestLoginDialog(context, listener);
        // Back presses and outside touches can't close it, so the two buttons are the way out.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public GuestLoginDialog(@NonNull Context context, Callback listener) {
        super(context);
        this.listener = listener;
        initView(context);
    }

    public final void initView(Context context) {

        // Inflated with a null parent, because the dialog window supplies the container.
        @SuppressLint("InflateParams") View rootView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pay_dialog_layout_guest_login_tip, null);
        Window win = getWindow();
        if (win != null) {
            // A transparent window background lets only the layout's own drawing show, not the
            // default dialog frame.
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        rootView.findViewById(R.id.pay_dialog_tip_guest_login_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        rootView.findViewById(R.id.pay_dialog_tip_guest_login_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        setContentView(rootView);
    }

    /**
     * onConfirm is bound to the sure button and onCancel to the cancel button.
     */
    public interface Callback {
        /**
         * 注册登录
         */
        void onConfirm();

        /**
         * 继续游客登录
         */
        void onCancel();
    }
}
