/*
 * Concrete binding for fragment_profession_result; only the root view goes to the superclass, and
 * the binding component is ignored.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentProfessionResultBindingImpl extends FragmentProfessionResultBinding {
    public FragmentProfessionResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
