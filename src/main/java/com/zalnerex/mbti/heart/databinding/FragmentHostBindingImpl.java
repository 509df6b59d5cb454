/*
 * Concrete binding class for fragment_host; it only passes the root view to its base.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHostBindingImpl extends FragmentHostBinding {
    public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
