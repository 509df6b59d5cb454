/*
 * Inflates fragment_me into its binding; both overloads delegate to DataBindingUtil, which picks
 * the class mapped to that layout id.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout fragment_me.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    protected FragmentMeBinding(View root) {
        super(root);
    }

    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot);
    }

    public static FragmentMeBinding inflate(LayoutInflater inflater) {
        // Passing no parent leaves the view detached and without parent layout params.
        return inflate(inflater, null, false);
    }
}
