/*
 * Data binding base class for the fragment_mbti layout. inflate passes that layout id to
 * DataBindingUtil, which returns the binding.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout fragment_mbti.
 */
public abstract class FragmentMbtiBinding extends ViewDataBinding {
    protected FragmentMbtiBinding(View root) {
        super(root);
    }

    public static FragmentMbtiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mbti, root, attachToRoot);
    }

    public static FragmentMbtiBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places the root view.
        return inflate(inflater, null, false);
    }
}
