/*
 * Shows a non-cancelable, full-screen privacy prompt over a live Activity and reports the user's
 * choice through an ActionListener. Launcher.show builds the dialog, sets the listener and calls
 * showFullScreen, while the constructor inflates the layout and wires every click in setupView.
 * The agreed flag is toggled by the check image. When the confirm button is pressed, that flag
 * decides whether onConfirm runs straight away or a ConsentDialog opens first. Two text views open
 * the privacy and user agreement pages in WebViewActivity.
 */
package app.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerex.mbti.heart.R;
import com.zalnerex.mbti.heart.ui.act.WebViewActivity;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivacyDialog extends Dialog {

    /**
     * Callbacks for the two outcomes: onCancel after the cancel button, and onConfirm after the
     * user confirms either directly or through the ConsentDialog.
     */
    public interface ActionListener {
        void onCancel();
        void onConfirm();
    }

    /**
     * Host activity, also passed to ConsentDialog when the box is unchecked at confirm time.
     */
    public final Activity activity;

    /**
     * May stay null; every callback site checks it first and then only dismisses.
     */
    public ActionListener listener;

    public static final Launcher launcher = new Launcher();
    public static final class Launcher {

        public final void show(@NotNull Activity activity, @Nullable ActionListener listener) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            // A destroyed or finishing activity gets no dialog, and the listener is never called.
            if (!AppUtils.isActivityAlive(activity)) {
                return;
            }
            PrivacyDialog dialog = new PrivacyDialog(activity);
            // The back key and outside touches cannot close it, so the buttons are the only way
            // out.
            dialog.setCancelable(false);
            dialog.setListener(listener);
            dialog.showFullScreen();
        }
    }

    public PrivacyDialog(Activity activity) {
        super(activity, R.style.remind_dialog_style);
        this.activity = activity;
        // Overwritten by setupView, which sets agreed to false, so a new dialog always starts
        // unchecked.
        agreed = true;
        setupView(activity);
    }

    public final void setListener(@Nullable ActionListener listener) {
        this.listener = listener;
    }

    public final void setupView(Context context) {
        // Inflated without a parent; setContentView at the end of setupView attaches it to the
        // dialog window.
        final View root = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_remind, null);
        Intrinsics.checkExpressionValueIsNotNull(root, "LayoutInflater.from(cont…log_privacy_remind, null)");
        Window window = getWindow();
        if (window != null) {
            // A fully transparent window background means only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }

        // 取消
        root.findViewById(R.id.voice_dialog_voice_privacy_remind_cancel_tv)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog closes before onCancel runs, unlike the confirm path, which calls
                // onConfirm first.
                dismiss();
                if (listener != null) {
                    ActionListener current = listener;
                    if (current != null) {
                        current.onCancel();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        });

        // 隐私
        final TextView privacyProtTv = root.findViewById(R.id.voice_dialog_privacy_remind_app_tv);
        final TextView userProtTv = root.findViewById(R.id.voice_dialog_privacy_remind_user_tv);

        final ImageView userCheck = root.findViewById(R.id.voice_dialog_privacy_remind_user_iv);
        // The image and the flag are reset together, so the checkbox picture matches agreed from
        // the start.
        agreed = false;
        userCheck.setImageResource(R.drawable.privacy_prot_uncheck);
        privacyProtTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "getContext()");
                companion.start(context,
                        "https://cdn.example/web/privacy/user_privacy/app_privacy.html", "隐私协议");
            }
        });
        userCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each tap flips agreed and swaps the image; for example, two taps bring it back
                // to unchecked.
                agreed = !agreed;
                userCheck.setImageResource(agreed ? R.drawable.pricacy_prot_check : R.drawable.privacy_prot_uncheck);
            }
        });

        userProtTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewActivity.Companion companion = WebViewActivity.Companion;
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "getContext()");
                companion.start(context,
                        "https://cdn.example/web/privacy/user_privacy/user_privacy.html", "用户协议");
            }
        });

        // 同意按钮
        root.findViewById(R.id.voice_dialog_voice_privacy_remind_sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Unchecked: the user is asked again in a ConsentDialog instead of confirming
                // directly.
                if (!agreed) {
                    ConsentDialog.companion.show(activity, new ConsentDialog.ConsentCallback() {
                        @Override
                        public void onConfirm() {
                            // Confirming in ConsentDialog counts as consent: onConfirm runs and
                            // this dialog closes, whatever agreed holds.
                            if (listener != null) {
                                ActionListener listener = PrivacyDialog.this.listener;
                                if (listener != null) {
                                    listener.onConfirm();
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }
                            dismiss();
                        }

                        @Override
                        public void onCancel(@Nullable ConsentDialog dialog) {
                            // Cancelling only closes the ConsentDialog, leaving this dialog open
                            // with the box still unchecked.
                            if (dialog != null) {
                                dialog.dismiss();
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                    });
                } else {
                    // Checked: onConfirm runs first, then the dialog dismisses.
                    if (listener != null) {
                        ActionListener listener = PrivacyDialog.this.listener;
                        if (listener != null) {
                            listener.onConfirm();
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    dismiss();
                }
            }
        });
        setContentView(root);
    }

    /**
     * True once the user has ticked the check image; it is read only when the confirm button is
     * pressed.
     */
    public boolean agreed;

    /**
     * The size is set after show(). Both sides are MATCH_PARENT, so the dialog fills the
     * screen.
     */
    public final void showFullScreen() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (attrs != null) {
                attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attrs);
            }
        }
    }
}
