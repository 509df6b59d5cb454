/*
 * LoadSir state callback that supplies the loading layout. Returning true from onReloadEvent
 * consumes taps, so the page's reload listener is not called while loading.
 */
package com.zalnerex.mbti.heart.ui.view.loadCallBack;

import android.content.Context;
import android.view.View;

import com.zalnerex.mbti.heart.R;
import com.kingja.loadsir.callback.Callback;

import org.jetbrains.annotations.Nullable;

public final class LoadingCallback extends Callback {


    @Override
    public int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    public boolean onReloadEvent(@Nullable Context context, @Nullable View view) {
        return true;
    }
}
