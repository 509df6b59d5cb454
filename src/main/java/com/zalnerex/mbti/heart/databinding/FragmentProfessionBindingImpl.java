/*
 * Concrete binding for fragment_profession; it passes only the root view up and ignores the
 * binding component.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentProfessionBindingImpl extends FragmentProfessionBinding {
    public FragmentProfessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
