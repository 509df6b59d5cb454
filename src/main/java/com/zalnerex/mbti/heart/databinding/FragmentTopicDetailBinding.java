/*
 * Inflates fragment_topic_detail into its binding; both overloads end in DataBindingUtil, which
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
 * Binding for layout fragment_topic_detail.
 */
public abstract class FragmentTopicDetailBinding extends ViewDataBinding {
    protected FragmentTopicDetailBinding(View root) {
        super(root);
    }

    public static FragmentTopicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_topic_detail, root, attachToRoot);
    }

    public static FragmentTopicDetailBinding inflate(LayoutInflater inflater) {
        // Passing no parent returns a detached view inflated without parent layout params.
        return inflate(inflater, null, false);
    }
}
