// Stand-in for com.kingja.loadsir:loadsir's Callback (not available here): a state layout and its reload hook.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    protected abstract int onCreateView();

    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View getRootView(Context context) {
        // Inflates a new view on each call and never calls onReloadEvent; LoadSir's callback keeps
        // its view and, on a click, asks onReloadEvent before calling the reload listener.
        return LayoutInflater.from(context).inflate(onCreateView(), null);
    }
}
