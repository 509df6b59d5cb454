/*
 * Inflates fragment_profession into its binding; both overloads use DataBindingUtil, which creates
 * the class mapped to that layout id and returns it typed.
 */
package com.zalnerex.mbti.heart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.R;

/**
 * Binding for layout fragment_profession.
 */
public abstract class FragmentProfessionBinding extends ViewDataBinding {
    protected FragmentProfessionBinding(View root) {
        super(root);
    }

    public static FragmentProfessionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profession, root, attachToRoot);
    }

    public static FragmentProfessionBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view is not attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }
}
