/*
 * Takes the intent that opened it, passes it to the WeChat API on PayManager, and finishes at
 * once, so it never stays on screen.
 */
package com.zalnerex.mbti.heart.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.pay.core.PayManager;
import app.pay.order.OrderManager;

/**
 * WeChat returns a pay result to this activity (the SDK's fixed name); it hands it to OrderManager.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs wxApi set, which GlobalMgr.onAppCreate does; the SDK routes the payment
        // response to onResp, and onReq ignores requests.
        PayManager.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        OrderManager.handleWxResp(resp);
    }
}
