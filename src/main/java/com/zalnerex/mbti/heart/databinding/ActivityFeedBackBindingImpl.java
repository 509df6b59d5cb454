/*
 * Concrete binding class for activity_feed_back; it holds only the root view given to it.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {
    public ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
