/*
 * Inflates fragment_viewpager into its binding; both overloads delegate to DataBindingUtil, which
 * builds the class mapped to that layout id and returns it typed.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout fragment_viewpager.
 */
public abstract class FragmentViewpagerBinding extends ViewDataBinding {
    protected FragmentViewpagerBinding(View root) {
        super(root);
    }

    public static FragmentViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_viewpager, root, attachToRoot);
    }

    public static FragmentViewpagerBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }
}
