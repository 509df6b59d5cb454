/*
 * Concrete binding for fragment_viewpager; it forwards only the root view and ignores the binding
 * component.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding {
    public FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
