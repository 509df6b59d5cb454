/*
 * Concrete binding for fragment_topic_detail; it hands only the root view up and ignores the
 * binding component.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTopicDetailBindingImpl extends FragmentTopicDetailBinding {
    public FragmentTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
