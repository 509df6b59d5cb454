/*
 * A view-binding wrapper whose only field is the root Toolbar; bind is the only way to create one,
 * because the constructor is private.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout layout_include_toolbar, whose root is the Toolbar.
 */
public final class LayoutIncludeToolbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    private LayoutIncludeToolbarBinding(@NonNull Toolbar rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIncludeToolbarBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the given view is not a Toolbar.
        return new LayoutIncludeToolbarBinding((Toolbar) rootView);
    }
}
