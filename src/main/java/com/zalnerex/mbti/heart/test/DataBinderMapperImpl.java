/*
 * Data binding mapper that holds no layouts of its own and chains three other mappers through
 * collectDependencies. Its getDataBinder overloads check for a view tag only when tagRequiredIds
 * marks the layout, then return null. getLayoutId and convertBrIdToString read the two lookup
 * tables below.
 */
package com.zalnerex.mbti.heart.test;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty. get returns 0 for an absent layout id, and the tag checks below run only for
     * positive values.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added, and they are returned in this order.
        ArrayList <DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalnerex.mbti.heart.DataBinderMapperImpl());
        result.add(new me.bse.jkmvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

        int tag_id = tagRequiredIds.get(layoutId);
        if(tag_id > 0){
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checked first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0){
            return null;
        }
        int tag_id = tagRequiredIds.get(layoutId);
        if(tag_id > 0){
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing key yields null, which is mapped to 0 so the unboxing cannot throw. A null tag
        // gets the same 0 above.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            // The static block adds only id 0, so convertBrIdToString returns null for every other
            // id.
            brIdNames.put(0, "_all");
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.brIdNames.get(id);
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

}
