/*
 * Data binding base class for the activity_main layout. Both inflate overloads go through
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
 * Binding for layout activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    protected ActivityMainBinding(View root) {
        super(root);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates without a parent and without attaching, for use with
        // setContentView.
        return inflate(inflater, null, false);
    }
}
