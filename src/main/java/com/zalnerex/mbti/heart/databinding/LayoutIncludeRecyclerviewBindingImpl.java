/*
 * Concrete binding for layout_include_recyclerview; it takes an array of views and uses the first
 * as root, so an empty array throws.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutIncludeRecyclerviewBindingImpl extends LayoutIncludeRecyclerviewBinding {
    public LayoutIncludeRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        super(root[0]);
    }
}
