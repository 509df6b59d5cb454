/*
 * Inflates layout_include_recyclerview into its binding; both overloads end in DataBindingUtil,
 * which builds the class mapped to that layout id and returns it as this type.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout layout_include_recyclerview.
 */
public abstract class LayoutIncludeRecyclerviewBinding extends ViewDataBinding {
    protected LayoutIncludeRecyclerviewBinding(View root) {
        super(root);
    }

    public static LayoutIncludeRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_include_recyclerview, root, attachToRoot);
    }

    public static LayoutIncludeRecyclerviewBinding inflate(LayoutInflater inflater) {
        // Without a parent, the returned view is not attached and is inflated without parent
        // layout params.
        return inflate(inflater, null, false);
    }
}
