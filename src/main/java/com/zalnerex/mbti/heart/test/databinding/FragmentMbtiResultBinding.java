/*
 * Binds the MBTI result layout. Its root is a NestedScrollView holding pay guide and title views,
 * analytics and score views, the MBTI title, image and name, an included toolbar and a
 * TopicPayView. bind walks these in a fixed order, setting id before each lookup, so the first
 * absent view ends the block and is reported by resource name in a NullPointerException. The
 * scroll view is the root itself, and the toolbar include is wrapped in its own
 * LayoutIncludeToolbarBinding. Both inflate overloads inflate the layout detached, optionally
 * attach it, then call bind.
 */
package com.zalnerex.mbti.heart.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnerex.mbti.heart.databinding.LayoutIncludeToolbarBinding;
import com.zalnerex.mbti.heart.ui.view.MbtiResultScoreView;
import com.zalnerex.mbti.heart.ui.view.MbtiResultUserAnalyticsView;
import com.zalnerex.mbti.heart.ui.view.RoundRectImageView;
import com.zalnerex.mbti.heart.ui.view.TopicPayMbtiGuideView;
import com.zalnerex.mbti.heart.ui.view.TopicPayView;

public final class FragmentMbtiResultBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    public FragmentMbtiResultBinding(@NonNull NestedScrollView rootView,
            @NonNull TopicPayMbtiGuideView payMbtiGuideView, @NonNull TextView payTitleTv,
            @NonNull NestedScrollView resultScrollView,
            @NonNull MbtiResultUserAnalyticsView userAnalyticsView,
            @NonNull MbtiResultScoreView userMbtiScore, @NonNull TextView userMbtiTitle,
            @NonNull RoundRectImageView userMbtiImage, @NonNull TextView userMbtiName,
            @NonNull LayoutIncludeToolbarBinding vToolbar, @NonNull TopicPayView vTopicPay) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMbtiResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMbtiResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is given as a literal resource id. Inflation is always detached, and
        // attaching happens separately so that bind receives the inflated root.
        View root = inflater.inflate(2131492923, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMbtiResultBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and is reported by its id.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several views are missing.
            id = 2131296569;
            TopicPayMbtiGuideView payMbtiGuide = (TopicPayMbtiGuideView) rootView.findViewById(id);
            if (payMbtiGuide == null) {
                break missingId;
            }

            id = 2131296750;
            TextView payTitle = (TextView) rootView.findViewById(id);
            if (payTitle == null) {
                break missingId;
            }

            // The root doubles as the result scroll view. It needs no lookup and leaves id
            // unchanged, so it can never be the view reported.
            NestedScrollView resultScrollView = (NestedScrollView) rootView;

            id = 2131296752;
            MbtiResultUserAnalyticsView userAnalyticsView = (MbtiResultUserAnalyticsView) rootView.findViewById(id);
            if (userAnalyticsView == null) {
                break missingId;
            }

            id = 2131296753;
            MbtiResultScoreView userMbtiScore = (MbtiResultScoreView) rootView.findViewById(id);
            if (userMbtiScore == null) {
                break missingId;
            }

            id = 2131296754;
            TextView userMbtiTitle = (TextView) rootView.findViewById(id);
            if (userMbtiTitle == null) {
                break missingId;
            }

            id = 2131296755;
            RoundRectImageView userMbtiImage = (RoundRectImageView) rootView.findViewById(id);
            if (userMbtiImage == null) {
                break missingId;
            }

            id = 2131296756;
            TextView userMbtiName = (TextView) rootView.findViewById(id);
            if (userMbtiName == null) {
                break missingId;
            }

            id = 2131296880;
            // The include is fetched as a plain View because it is bound separately below.
            View vToolbar = rootView.findViewById(id);
            if (vToolbar == null) {
                break missingId;
            }
            // Hands the toolbar over to LayoutIncludeToolbarBinding, which receives only the
            // include's root found above.
            LayoutIncludeToolbarBinding binding_vToolbar = LayoutIncludeToolbarBinding.bind(vToolbar);

            id = 2131296894;
            TopicPayView vTopicPay = (TopicPayView) rootView.findViewById(id);
            if (vTopicPay == null) {
                break missingId;
            }

            // rootView and resultScrollView are the same NestedScrollView object, passed in two
            // positions.
            return new FragmentMbtiResultBinding((NestedScrollView) rootView, payMbtiGuide,
                    payTitle, resultScrollView, userAnalyticsView, userMbtiScore, userMbtiTitle,
                    userMbtiImage, userMbtiName, binding_vToolbar, vTopicPay);
        }
        // For example, if the analytics view is absent, id was last set to 2131296752. Its
        // resource name appears in the message, and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
