/*
 * Concrete binding created for fragment_mbti_result; it passes only the root view up and ignores
 * the binding component.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMbtiResultBindingImpl extends FragmentMbtiResultBinding {
    public FragmentMbtiResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
