/*
 * Inflates layout_include_list into its binding; both overloads go through DataBindingUtil, which
 * creates the class mapped to that layout id and returns it typed.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout layout_include_list.
 */
public abstract class LayoutIncludeListBinding extends ViewDataBinding {
    protected LayoutIncludeListBinding(View root) {
        super(root);
    }

    public static LayoutIncludeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_include_list, root, attachToRoot);
    }

    public static LayoutIncludeListBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view stays detached and no parent layout params apply.
        return inflate(inflater, null, false);
    }
}
