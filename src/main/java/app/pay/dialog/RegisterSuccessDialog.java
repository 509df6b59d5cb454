/*
 * Shows a newly registered account and password in a non-cancelable dialog. Confirm saves an image
 * of the dialog to the photo album. Before saving, saveScreenshot checks the storage permissions.
 * If they are not granted, it shows a toast, starts a permission request and returns with the
 * dialog still open, so the user must tap confirm again. Otherwise it captures the dialog window's
 * drawing cache, hands it to ImageSaver and dismisses the dialog only after a successful save.
 */
package app.pay.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.io.IOException;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

import app.util.AppLogger;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import lib.app.core.support.util.ImageSaver;

/**
 * 注册成功弹框
 */
@SuppressWarnings("unused")
public class RegisterSuccessDialog extends Dialog {

    /**
     * The capture is attempted only when these permissions pass PermissionUtils.isGranted.
     */
    public static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    // 当前Activity
    public Activity activity;

    /**
     * Static factory that blocks back and outside-touch dismissal before showing.
     */
    public static RegisterSuccessDialog show(Activity activity, String account, String password) {
        RegisterSuccessDialog dialog = new RegisterSuccessDialog(activity, account, password);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * The Activity is kept because ImageSaver.saveToAlbum needs it when the screenshot is saved.
     */
    public RegisterSuccessDialog(@NonNull Activity activity, String account, String password) {
        super(activity);
        this.activity = activity;
        initView(activity, account, password);
    }

    @SuppressLint("SetTextI18n")
    public final void initView(Context context, String account, String password) {
        @SuppressLint("InflateParams") View rootView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pay_dialog_layout_register_success_tip, null);
        Window win = getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvAccount = rootView.findViewById(R.id.pay_dialog_tip_register_tip_account);
        // The account and password are drawn as plain text, so both appear in the saved image.
        tvAccount.setText("账号：" + account);

        TextView tvPwd = rootView.findViewById(R.id.pay_dialog_tip_register_tip_pwd);
        tvPwd.setText("密码：" + password);

        // Cancel closes without saving anything.
        rootView.findViewById(R.id.pay_dialog_tip_register_tip_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Confirm tries to save. The dialog closes only if the image is saved.
        rootView.findViewById(R.id.pay_dialog_tip_register_tip_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(RegisterSuccessDialog.this);
            }
        });
        setContentView(rootView);
        AppLogger.log("------------------>>> 注册成功-----");
    }

    /**
     * Static forwarder to the instance's saveScreenshot.
     */
    public static void save(RegisterSuccessDialog registerSuccessDialog) {
        registerSuccessDialog.saveScreenshot();
    }

    public final void saveScreenshot() {
        if (!PermissionUtils.isGranted(STORAGE_PERMISSIONS)) {
            ToastUtils.showShort("请先授权存储权限");
            // The request is asynchronous and nothing here waits for its result, so the save is
            // not retried automatically after the user grants access.
            PermissionUtils.permission(STORAGE_PERMISSIONS).request();
            return;
        }
        // The decor view covers the whole dialog window, so the capture includes the account and
        // password rows and the buttons.
        View view = getWindow().getDecorView();
        // The cache must be enabled and built before getDrawingCache returns a bitmap of the
        // current content.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        Bitmap screenshot = view.getDrawingCache();

        try {
            ImageSaver.saveToAlbum(activity, screenshot);
        } catch (IOException e) {
            // Not saved (a full storage, for example): the dialog stays open for another try.
            ToastUtils.showShort("图片保存失败");
            return;
        }
        // The success toast and dismiss are reached only when saveToAlbum returns without an
        // IOException.
        ToastUtils.showShort("图片保存到相册成功");
        dismiss();
    }
}
