/*
 * Login and registration screen for the payment module, driven by a LoginPresenter that reports
 * back through the LoginView callbacks. One pair of account and password fields serves both flows.
 * The mode field decides which button and switch link are visible, and which action the fields
 * feed. On start it offers a guest login dialog whose confirmation calls guestLogin. Each submit
 * path validates input locally with toasts before calling the presenter, and success closes the
 * activity, at once after login or when the register dialog is dismissed.
 */
package com.sdk.globals.payment.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.payment.R;

import app.pay.core.PayManager;
import app.pay.dialog.GuestLoginDialog;
import app.pay.dialog.RegisterSuccessDialog;
import app.base.mvp.BaseActivity;
import app.pay.account.AccountApi;
import app.pay.login.view.LoginView;
import app.pay.login.presenter.LoginPresenter;
import app.util.AppLogger;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, View.OnClickListener {

    public TextView titleView;
    public EditText accountEdit, passwordEdit;
    public CheckBox agreementCheck;
    public TextView btnLogin, btnRegister, btnGuest, tvLoginWay, tvRegisterWay;

    /**
     * 0 is login mode and 1 is register mode. attemptLogin and attemptRegister use it to decide
     * whether a tap switches mode or submits.
     */
    public int mode = 0;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        // NEW_TASK lets callers start this screen from a non-activity context such as the
        // application context.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_layout_login_page;
    }

    @Override
    public void initData() {
        super.initData();

        // The guest dialog appears every time initData runs. Cancelling it leaves the user on the
        // login form.
        GuestLoginDialog.show(this, new GuestLoginDialog.Callback() {
            @Override
            public void onConfirm() {
                getPresenter().guestLogin();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        titleView = findViewById(R.id.login_title);
        accountEdit = findViewById(R.id.login_et_account);
        passwordEdit = findViewById(R.id.login_et_pwd);
        agreementCheck = findViewById(R.id.login_cb_select);
        TextView tvPrivacyPolicy02 = findViewById(R.id.login_privacy_policy_02);
        TextView tvPrivacyPolicy04 = findViewById(R.id.tv_privacy_policy_04);


        btnLogin = findViewById(R.id.login_btn_login);
        btnGuest = findViewById(R.id.login_btn_guest);
        tvLoginWay = findViewById(R.id.login_page_way_login_account);
        tvRegisterWay = findViewById(R.id.login_page_way_register_account);
        btnRegister = findViewById(R.id.login_btn_register);
        ImageView backIv = findViewById(R.id.login_back_iv);

        btnRegister.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        // Every listed view shares this activity as its listener, and onClick dispatches on the
        // view id.
        tvPrivacyPolicy04.setOnClickListener(this);
        tvPrivacyPolicy02.setOnClickListener(this);
        backIv.setOnClickListener(this);
        btnGuest.setOnClickListener(this);
        tvLoginWay.setOnClickListener(this);
        tvRegisterWay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_back_iv) {
            finish();
        } else if (id == R.id.login_privacy_policy_02) {
            // Both privacy links open the same policy through the PayManager config.
            PayManager.getInstance().getConfig().openPrivacyPolicy();
        } else if (id == R.id.tv_privacy_policy_04) {
            PayManager.getInstance().getConfig().openPrivacyPolicy();
        } else if (id == R.id.login_btn_login) {
            attemptLogin();
        } else if (id == R.id.login_btn_register) {
            attemptRegister();
        } else if (id == R.id.login_btn_guest) {
            getPresenter().guestLogin();
        } else if (id == R.id.login_page_way_register_account) {
            // Switching to register shows the register button and the link back to login, and
            // hides the login button and the register link. showRegisterMode then retitles the
            // page and clears both fields.
            mode = 1;
            btnLogin.setVisibility(View.GONE);
            tvLoginWay.setVisibility(View.VISIBLE);
            btnRegister.setVisibility(View.VISIBLE);
            tvRegisterWay.setVisibility(View.GONE);
            showRegisterMode();
        } else if (id == R.id.login_page_way_login_account) {
            // This mirrors the register switch. It restores the login button and the register
            // link, then clears the fields under the login title.
            mode = 0;
            btnLogin.setVisibility(View.VISIBLE);
            tvLoginWay.setVisibility(View.GONE);
            btnRegister.setVisibility(View.GONE);
            tvRegisterWay.setVisibility(View.VISIBLE);
            showLoginMode();
        }
    }

    public final void attemptLogin() {
        // In register mode a tap only flips back to login and clears the fields instead of
        // submitting. Button visibility is not changed on this path.
        if (mode == 1) {
            mode = 0;
            showLoginMode();
            return;
        }

        // Input is trimmed first, so all-space entries count as empty and surrounding spaces do
        // not count toward the length.
        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            showToast("账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        // Account and password must each be 8 to 12 characters after trimming. An 11-character
        // account passes, while a 13-character one stops here. Checks run in order and only the
        // first failure shows a toast.
        if (account.length() > 12) {
            showToast("账号长度不能多于12位");
            return;
        }

        if (account.length() < 8) {
            showToast("账号长度不能小于8位");
            return;
        }

        if (password.length() > 12) {
            showToast("密码不能长于20位");
            return;
        }

        if (password.length() < 8) {
            showToast("密码长度不能小于8位");
            return;
        }

        // The agreement box is checked last, so an unchecked box is reported only once every field
        // is valid.
        if (!agreementCheck.isChecked()) {
            showToast("请先勾选同意协议");
            return;
        }

        getPresenter().login(account, password);
    }

    public final void attemptRegister() {
        // This mirrors attemptLogin: in login mode a tap only switches to register mode and clears
        // the fields.
        if (mode == 0) {
            mode = 1;
            showRegisterMode();
            return;
        }

        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            showToast("账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        if (account.length() > 12) {
            showToast("账号长度不能多于12位");
            return;
        }

        // The bounds match login, but both upper limits are checked before the lower ones. A
        // 5-character account with a 15-character password therefore reports the password length
        // first.
        if (password.length() > 12) {
            showToast("密码不能长于20位");
            return;
        }

        if (account.length() < 8) {
            showToast("账号长度不能小于8位");
            return;
        }

        if (password.length() < 8) {
            showToast("密码长度不能小于8位");
            return;
        }

        if (!agreementCheck.isChecked()) {
            showToast("请先勾选同意协议");
            return;
        }

        getPresenter().register(account, password);
    }

    public final void showLoginMode() {
        titleView.setText("快捷登录");
        // Clearing both fields keeps text typed for one flow from being submitted by the other.
        accountEdit.setText("");
        passwordEdit.setText("");
    }

    public final void showRegisterMode() {
        titleView.setText("快捷注册");
        accountEdit.setText("");
        passwordEdit.setText("");
    }

    public final void showToast(String msg) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginSuccess(AccountApi.Result result) {
        showToast("登录成功");
        finish();
    }

    @Override
    public void onLoginFailed(AccountApi.Result result) {
        // Only a null result produces a toast; a non-null failure result passes silently.
        if (result == null) {
            showToast("账号或者密码错误");
        }
    }

    @Override
    public void onRegisterSuccess(String account, String password) {

        // The dialog is built on the UI thread. The activity finishes only when the user dismisses
        // it, so the dialog showing the new account and password stays up until closed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RegisterSuccessDialog dialog = RegisterSuccessDialog.show(LoginActivity.this, account, password);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        LoginActivity.this.finish();
                    }
                });
                AppLogger.log("----------->>> 保存账号信息");
            }
        });


        showToast("注册成功，请保存账号信息");
    }

    @Override
    public void onAccountExists(AccountApi.Result result) {
        // Only a non-null result gets the already-registered toast.
        if (result != null) {
            showToast("当前账户已被注册");
        }
    }
}
