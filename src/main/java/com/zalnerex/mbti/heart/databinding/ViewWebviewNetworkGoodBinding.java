/*
 * Binds the good-network webview layout: a RelativeLayout root holding an ActivityWebView, a tip
 * RelativeLayout, its TextView and a WebLoadingLayout. bind looks these four children up in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The fragment container is the root itself. The inflate overloads inflate the layout
 * detached, optionally attach it to the parent, then defer to bind.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnerex.mbti.heart.R;
import com.zalnerex.mbti.heart.ui.view.web.ActivityWebView;
import com.zalnerex.mbti.heart.ui.view.web.WebLoadingLayout;

public final class ViewWebviewNetworkGoodBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ViewWebviewNetworkGoodBinding(@NonNull RelativeLayout rootView,
            @NonNull ActivityWebView voiceDefaultWb,
            @NonNull RelativeLayout voiceNetworkBadTipLl, @NonNull TextView voiceNetworkBadTipTv,
            @NonNull WebLoadingLayout voiceWebviewLoadingView,
            @NonNull RelativeLayout webviewFragmentContainer) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWebviewNetworkGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWebviewNetworkGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_webview_network_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWebviewNetworkGoodBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and is reported by its id.
        int id;
        missingId: {
            // Each step overwrites id before its lookup, so after a break id names the first
            // missing view. A layout lacking both the tip layout and the tip text reports only
            // voice_network_bad_tip_ll.
            id = R.id.voice_default_wb;
            ActivityWebView voiceDefaultWb = (ActivityWebView) rootView.findViewById(id);
            if (voiceDefaultWb == null) {
                break missingId;
            }

            id = R.id.voice_network_bad_tip_ll;
            RelativeLayout voiceNetworkBadTipLl = (RelativeLayout) rootView.findViewById(id);
            if (voiceNetworkBadTipLl == null) {
                break missingId;
            }

            id = R.id.voice_network_bad_tip_tv;
            TextView voiceNetworkBadTipTv = (TextView) rootView.findViewById(id);
            if (voiceNetworkBadTipTv == null) {
                break missingId;
            }

            id = R.id.voice_webview_loading_view;
            // The cast runs before the null check, so a view with this id but of another class
            // fails with ClassCastException rather than the missing-view error.
            WebLoadingLayout voiceWebviewLoadingView = (WebLoadingLayout) rootView.findViewById(id);
            if (voiceWebviewLoadingView == null) {
                break missingId;
            }

            // No lookup here: the container is the root cast again, so it cannot be missing and
            // never sets id.
            RelativeLayout webviewFragmentContainer = (RelativeLayout) rootView;

            return new ViewWebviewNetworkGoodBinding((RelativeLayout) rootView, voiceDefaultWb,
                    voiceNetworkBadTipLl, voiceNetworkBadTipTv, voiceWebviewLoadingView,
                    webviewFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
