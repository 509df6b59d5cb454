/*
 * Turns the webview-loading layout into a binding whose root is a RelativeLayout, after checking
 * that it contains the WebView with id voice_webview_loading_wv. Either inflate overload inflates
 * the layout detached, optionally adds the root to the given parent, and passes it to bind. bind
 * then builds the binding, or throws when the WebView is absent.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnerex.mbti.heart.R;

public final class ViewWebviewLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ViewWebviewLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView voiceWebviewLoadingWv) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_webview_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWebviewLoadingBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.voice_webview_loading_wv;
            // findViewById searches the root and all its descendants, so the WebView may sit at
            // any depth in the layout.
            WebView voiceWebviewLoadingWv = (WebView) rootView.findViewById(id);
            if (voiceWebviewLoadingWv == null) {
                break missingId;
            }

            return new ViewWebviewLoadingBinding((RelativeLayout) rootView, voiceWebviewLoadingWv);
        }
        // Reached only when the lookup returned null. id still holds that WebView id, so the
        // message names its resource in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
