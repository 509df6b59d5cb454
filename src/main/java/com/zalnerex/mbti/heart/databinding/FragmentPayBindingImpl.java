/*
 * Concrete binding for fragment_pay; it forwards the root view and ignores the binding component.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPayBindingImpl extends FragmentPayBinding {
    public FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
