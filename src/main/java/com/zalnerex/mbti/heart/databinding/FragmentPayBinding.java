/*
 * Inflates fragment_pay into its binding; both overloads end in DataBindingUtil, which builds the
 * class mapped to that layout id.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout fragment_pay.
 */
public abstract class FragmentPayBinding extends ViewDataBinding {
    protected FragmentPayBinding(View root) {
        super(root);
    }

    public static FragmentPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pay, root, attachToRoot);
    }

    public static FragmentPayBinding inflate(LayoutInflater inflater) {
        // Without a parent, the returned view is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }
}
