/*
 * Payment page that records the source it was opened from, reports a page-show event with that
 * source, and asks the PayManager config to set up the page. Back presses go through confirmExit,
 * which may offer an exit dialog whose continue option calls startPay. startPay checks the
 * session, the paying flag and the VIP type before handing off to the config's pay().
 */
package com.sdk.globals.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.sdk.payment.R;

import com.blankj.utilcode.util.ToastUtils;
import app.pay.core.PayManager;
import app.pay.PaymentHelper;
import app.pay.exit.ExitDialog;
import app.util.AppLogger;
import app.pay.util.VipStatus;

public class PayActivity extends Activity {

    public CountDownTimer countDownTimer;

    public int payType = 1;
    public int vipType = 1;
    public int dialogStyle = 0;
    public boolean shouldConfirmExit = false;
    public String from = "";
    public boolean isPaying = false;




    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest launch, so the source is read from it.
        // Unlike onCreate, no default is applied here, so a missing extra leaves from null.
        setIntent(intent);

        Intent newIntent = getIntent();
        if (null != newIntent){
            from = newIntent.getStringExtra("from");
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    public final void confirmExit() {

        // VIP users, and screens whose shouldConfirmExit is false, leave at once. Only the
        // remaining case shows the exit dialog in the given style.
        if (VipStatus.isVip()) {
            finish();
            return;
        }

        if (!shouldConfirmExit) {
            finish();
            return;
        }

        ExitDialog.show(this, new ExitDialog.Listener() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onContinuePay() {
                PayActivity.this.startPay();
            }
        }, dialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_layout_pay_page);

        Intent intent = getIntent();
        if (null != intent) {
            from = intent.getStringExtra("from");
        }

        // An absent or empty extra becomes "default", so the logged and reported source is never
        // empty.
        if (TextUtils.isEmpty(from)) {
            from = "default";
        }

        AppLogger.log("PayActivity from = " + from);

        PayManager.getInstance().getListener().reportEvent("paySdk_page_show",from);

        PayManager.getInstance().getConfig().initPayPage();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer may never have been created, which is why it is null-checked before
        // cancelling.
        if (null != countDownTimer){
            countDownTimer.cancel();
        }
    }


    public final void startPay() {

        // Without a session the user is sent to login instead of paying.
        if (null == PayManager.getInstance().getSession()) {
            ToastUtils.showShort("请先登录");
            PaymentHelper.goToLogin();
            return;
        }

        if (isPaying) {
            ToastUtils.showLong("正在发起支付哦，请勿重复点击...");
            return;
        }

        // Payment is refused when the VIP type is 1.
        if (VipStatus.getVipType() == 1) {
            ToastUtils.showShort("您已经是尊贵的永久vip啦");
            return;
        }

        PayManager.getInstance().getConfig().pay();
    }
}
