/*
 * Concrete binding class for fragment_history; it holds only the root view given to it.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
