/*
 * Concrete binding for fragment_me; only the root view reaches the superclass, and the binding
 * component is ignored.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMeBindingImpl extends FragmentMeBinding {
    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
