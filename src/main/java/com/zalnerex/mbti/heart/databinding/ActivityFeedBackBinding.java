/*
 * Data binding base class for the activity_feed_back layout. inflate passes the layout id to
 * DataBindingUtil, which inflates the views and returns the binding made for them.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout activity_feed_back.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    protected ActivityFeedBackBinding(View root) {
        super(root);
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot);
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }
}
