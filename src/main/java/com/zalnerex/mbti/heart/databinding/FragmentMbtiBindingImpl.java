/*
 * Concrete binding class for fragment_mbti; it holds only the root view given to it.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMbtiBindingImpl extends FragmentMbtiBinding {
    public FragmentMbtiBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
