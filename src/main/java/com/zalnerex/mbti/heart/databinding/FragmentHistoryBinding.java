/*
 * Data binding base class for the fragment_history layout. inflate hands the layout id to
 * DataBindingUtil, which builds the views and their binding.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout fragment_history.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    protected FragmentHistoryBinding(View root) {
        super(root);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_history, root, attachToRoot);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the fragment returns the root view
        // itself.
        return inflate(inflater, null, false);
    }
}
