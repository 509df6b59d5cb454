/*
 * Process-wide singleton that holds the SDK's shared state: the config, the Application, the
 * WeChat API, the result listener, the account session and a main-thread Handler. Only session has
 * a setter. The other fields are public and must be assigned directly, and each getter returns
 * null until its field is set.
 */
package app.pay.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.pay.account.AccountApi;
import app.pay.base.PayConfig;
import app.pay.listener.ResultListener;

/**
 * SDK内部管理类
 */
public class PayManager {

    /**
     * The static instance holds an Application reference, which triggers lint's static-context
     * warning.
     */
    @SuppressLint("StaticFieldLeak")
    public static class Holder {
        public static final PayManager INSTANCE = new PayManager();
    }

    public PayConfig config;

    public Application appContext;

    public IWXAPI wxApi;
    public ResultListener listener;

    public AccountApi session;

    /**
     * Bound to the main looper when the instance is built, so posted work runs on the UI thread
     * whichever thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The JVM initializes Holder on its first access, which gives lazy, thread-safe creation
     * without locking.
     */
    public static PayManager getInstance() {
        return Holder.INSTANCE;
    }

    public PayConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return appContext;
    }

    public Handler getHandler() {
        return mainHandler;
    }

    public ResultListener getListener() {
        return listener;
    }

    public AccountApi getSession() {
        return session;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public void setSession(AccountApi userSession) {
        this.session = userSession;
    }

}
