/*
 * Checked exception carrying a numeric error code and an error message of any type. getErrorMsg
 * turns the message into a string and gives an empty string when it is null.
 */
package com.taldera.inr.common.net.okhttp.exception;

public class OkHttpException extends Exception {
    public int errorCode;
    public Object errorMsg;
    public OkHttpException(int errorCode, Object errorMsg) {
        this.errorCode=errorCode;
        this.errorMsg=errorMsg;
    }


    public String getErrorMsg() {
        if (errorMsg == null) {
            return "";
        }
        return errorMsg.toString();
    }

    @Override
    public String toString() {
        return "OkHttpException{" +
                "errorCode=" + errorCode +
                ", errorMsg=" + errorMsg +
                '}';
    }
}
