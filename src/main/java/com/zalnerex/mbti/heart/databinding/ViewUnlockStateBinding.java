/*
 * Turns the unlock-state layout into a binding whose root is a RelativeLayout, after checking that
 * the layout contains the RealtimeBlurView with id xuhua_view. Both inflate overloads end in bind,
 * which either wraps the root or throws a NullPointerException naming the missing view's resource.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnerex.mbti.heart.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class ViewUnlockStateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ViewUnlockStateBinding(@NonNull RelativeLayout rootView,
            @NonNull RealtimeBlurView xuhuaView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUnlockStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUnlockStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachment is requested, the root is added
        // to parent afterwards, and that same root goes to bind.
        View root = inflater.inflate(R.layout.view_unlock_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUnlockStateBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.xuhua_view;
            RealtimeBlurView xuhuaView = (RealtimeBlurView) rootView.findViewById(id);
            if (xuhuaView == null) {
                break missingId;
            }

            return new ViewUnlockStateBinding((RelativeLayout) rootView, xuhuaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
