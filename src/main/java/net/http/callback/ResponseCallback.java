/*
 * Base callback with a public, writable code field that getCode() reads back, plus abstract
 * success and failure handlers.
 */
package net.http.callback;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

/**
 * Answer of one service request; code is the status the service answered with.
 */
public abstract class ResponseCallback<T> {
    public int code;

    public int getCode() {
        return code;
    }

    public abstract void onFailure(OkHttpException e);

    public abstract void onSuccess(T msg);
}
