/*
 * LoadSir state callback that supplies the layout shown when a page is in its error state.
 */
package com.zalnerex.mbti.heart.ui.view.loadCallBack;

import com.zalnerex.mbti.heart.R;
import com.kingja.loadsir.callback.Callback;

public final class ErrorCallback extends Callback {


    @Override
    public int onCreateView() {
        return R.layout.layout_error;
    }
}
