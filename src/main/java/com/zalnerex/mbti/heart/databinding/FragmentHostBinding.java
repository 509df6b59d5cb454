/*
 * Data binding base class for the fragment_host layout. Both inflate overloads end in
 * DataBindingUtil with that layout id.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout fragment_host.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {
    protected FragmentHostBinding(View root) {
        super(root);
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host, root, attachToRoot);
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        // The short form inflates without a parent and without attaching, so the caller places the
        // root.
        return inflate(inflater, null, false);
    }
}
