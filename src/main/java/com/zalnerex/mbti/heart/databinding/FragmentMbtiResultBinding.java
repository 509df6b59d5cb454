/*
 * Inflates the fragment_mbti_result layout into its binding; both methods go through
 * DataBindingUtil, which creates the class mapped to that layout id and returns it as this type.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout fragment_mbti_result.
 */
public abstract class FragmentMbtiResultBinding extends ViewDataBinding {
    protected FragmentMbtiResultBinding(View root) {
        super(root);
    }

    public static FragmentMbtiResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mbti_result, root, attachToRoot);
    }

    public static FragmentMbtiResultBinding inflate(LayoutInflater inflater) {
        // With no parent, the view comes back unattached and without a parent's layout params.
        return inflate(inflater, null, false);
    }
}
