/*
 * Concrete binding for layout_include_list; it passes only the root view up and ignores the
 * binding component.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutIncludeListBindingImpl extends LayoutIncludeListBinding {
    public LayoutIncludeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
