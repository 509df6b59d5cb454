/*
 * Concrete binding class for activity_main; it only passes the root view to its base.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
