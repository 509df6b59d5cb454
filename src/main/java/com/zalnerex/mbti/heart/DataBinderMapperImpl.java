/*
 * Maps this app's fourteen data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding is built; a wrong tag throws, and an unknown layout yields null. LayoutIdMap
 * runs the other way, from tag string to resource id, and BrIdMap names binding variable ids. Both
 * static tables must list the same layouts with the same tags, or a layout resolves in one
 * direction but not the other.
 */
package com.zalnerex.mbti.heart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnerex.mbti.heart.databinding.ActivityFeedBackBindingImpl;
import com.zalnerex.mbti.heart.databinding.ActivityMainBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentHistoryBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentHostBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentMbtiBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentMbtiResultBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentMeBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentPayBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentProfessionBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentProfessionResultBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentTopicDetailBindingImpl;
import com.zalnerex.mbti.heart.databinding.FragmentViewpagerBindingImpl;
import com.zalnerex.mbti.heart.databinding.LayoutIncludeListBindingImpl;
import com.zalnerex.mbti.heart.databinding.LayoutIncludeRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean a layout this mapper does not know; each constant is also a case label below.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTHISTORY = 3;

  private static final int LAYOUT_FRAGMENTHOST = 4;

  private static final int LAYOUT_FRAGMENTMBTI = 5;

  private static final int LAYOUT_FRAGMENTMBTIRESULT = 6;

  private static final int LAYOUT_FRAGMENTME = 7;

  private static final int LAYOUT_FRAGMENTPAY = 8;

  private static final int LAYOUT_FRAGMENTPROFESSION = 9;

  private static final int LAYOUT_FRAGMENTPROFESSIONRESULT = 10;

  private static final int LAYOUT_FRAGMENTTOPICDETAIL = 11;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 12;

  private static final int LAYOUT_LAYOUTINCLUDELIST = 13;

  private static final int LAYOUT_LAYOUTINCLUDERECYCLERVIEW = 14;

  /**
   * Initial capacity 14 matches the fourteen puts in the static block; keys are R.layout resource
   * ids and values are the local numbers above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host, LAYOUT_FRAGMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mbti, LAYOUT_FRAGMENTMBTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mbti_result, LAYOUT_FRAGMENTMBTIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profession, LAYOUT_FRAGMENTPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profession_result, LAYOUT_FRAGMENTPROFESSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_detail, LAYOUT_FRAGMENTTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_list, LAYOUT_LAYOUTINCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_include_recyclerview, LAYOUT_LAYOUTINCLUDERECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_me gives 7, while a resource id not in the table gives 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a view without one fails with RuntimeException
      // whatever its layout, rather than with the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case is needed because every value stored in the lookup table has a case here,
      // so a positive number always returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // With the literal on the left, a tag that is not a String, or a different string such
          // as "layout/activity_feed_back_1", simply fails to match and reaches the throw below.
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOST: {
          if ("layout/fragment_host_0".equals(tag)) {
            return new FragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMBTI: {
          if ("layout/fragment_mbti_0".equals(tag)) {
            return new FragmentMbtiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mbti is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMBTIRESULT: {
          if ("layout/fragment_mbti_result_0".equals(tag)) {
            return new FragmentMbtiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mbti_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFESSION: {
          if ("layout/fragment_profession_0".equals(tag)) {
            return new FragmentProfessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profession is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFESSIONRESULT: {
          if ("layout/fragment_profession_result_0".equals(tag)) {
            return new FragmentProfessionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profession_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICDETAIL: {
          if ("layout/fragment_topic_detail_0".equals(tag)) {
            return new FragmentTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDELIST: {
          if ("layout/layout_include_list_0".equals(tag)) {
            return new LayoutIncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDERECYCLERVIEW: {
          if ("layout/layout_include_recyclerview_0".equals(tag)) {
            // This binding is built from a view array, so the single view is wrapped in a
            // one-element array; it is also the only layout the multi-view overload below accepts.
            return new LayoutIncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id was not found in this mapper's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Other known layouts fall through to the null return below, since only
      // layout_include_recyclerview is built from several root views here.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTINCLUDERECYCLERVIEW: {
          if ("layout/layout_include_recyclerview_0".equals(tag)) {
            return new LayoutIncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same no-layout value the lookup table uses; the null
    // check on tmpVal keeps a missing entry from being unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id.
    return BrIdMap.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Reports the mapper classes from the androidx base adapters package and from me.bse.jkmvvm as
    // dependencies of this one; their layouts and ids are not handled by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.bse.jkmvvm.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdMap {
    /**
     * The single entry gives variable id 0 its name, so the capacity of 1 matches it.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    /**
     * Keys must equal, character for character, the tags compared in getDataBinder; capacity 14
     * matches the fourteen entries below.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);

    static {
      tagToLayoutId.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/fragment_history_0", R.layout.fragment_history);
      tagToLayoutId.put("layout/fragment_host_0", R.layout.fragment_host);
      tagToLayoutId.put("layout/fragment_mbti_0", R.layout.fragment_mbti);
      tagToLayoutId.put("layout/fragment_mbti_result_0", R.layout.fragment_mbti_result);
      tagToLayoutId.put("layout/fragment_me_0", R.layout.fragment_me);
      tagToLayoutId.put("layout/fragment_pay_0", R.layout.fragment_pay);
      tagToLayoutId.put("layout/fragment_profession_0", R.layout.fragment_profession);
      tagToLayoutId.put("layout/fragment_profession_result_0", R.layout.fragment_profession_result);
      tagToLayoutId.put("layout/fragment_topic_detail_0", R.layout.fragment_topic_detail);
      tagToLayoutId.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      tagToLayoutId.put("layout/layout_include_list_0", R.layout.layout_include_list);
      tagToLayoutId.put("layout/layout_include_recyclerview_0", R.layout.layout_include_recyclerview);
    }
  }
}
