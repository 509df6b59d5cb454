/*
 * Binds the profession result layout. Its root is a NestedScrollView holding analytics and score
 * views, a pay guide, a title, the MBTI title, image and name, an included toolbar and a
 * TopicPayView. bind takes the scroll view from the root, then looks up each child by literal id
 * in a fixed order. The first null ends the labeled block, and the id it left behind is reported
 * in a NullPointerException. The inflate overloads inflate the layout detached, optionally attach
 * it, and hand the root to bind.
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
import com.zalnerex.mbti.heart.ui.view.ProfessionResultScoreView;
import com.zalnerex.mbti.heart.ui.view.ProfessionResultUserAnalyticsView;
import com.zalnerex.mbti.heart.ui.view.RoundRectImageView;
import com.zalnerex.mbti.heart.ui.view.TopicPayProfessionGuideView;
import com.zalnerex.mbti.heart.ui.view.TopicPayView;

public final class FragmentProfessionResultBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    public FragmentProfessionResultBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView scrollView,
            @NonNull ProfessionResultUserAnalyticsView userAnalyticsView,
            @NonNull ProfessionResultScoreView userScore,
            @NonNull TopicPayProfessionGuideView payProfessionGuideView, @NonNull TextView title,
            @NonNull TextView userMbtiTitle, @NonNull RoundRectImageView userMbtiImage,
            @NonNull TextView userMbtiName, @NonNull LayoutIncludeToolbarBinding vToolbar,
            @NonNull TopicPayView vTopicPay) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfessionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfessionResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The explicit addView below keeps the root returned by inflate
        // as the view that bind checks.
        View root = inflater.inflate(2131492927, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfessionResultBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block and is reported by its id.
        int id;
        missingId: {
            // Taken before any id is set because it cannot fail. Every break below follows an
            // assignment to id, which the code after the block reads.
            NestedScrollView resultScrollView = (NestedScrollView) rootView;

            id = 2131296705;
            ProfessionResultUserAnalyticsView userAnalyticsView = (ProfessionResultUserAnalyticsView) rootView.findViewById(id);
            if (userAnalyticsView == null) {
                break missingId;
            }

            id = 2131296706;
            ProfessionResultScoreView userScore = (ProfessionResultScoreView) rootView.findViewById(id);
            if (userScore == null) {
                break missingId;
            }

            id = 2131296707;
            TopicPayProfessionGuideView payProfessionGuideView = (TopicPayProfessionGuideView) rootView.findViewById(id);
            if (payProfessionGuideView == null) {
                break missingId;
            }

            // Same literal id as the pay title in the MBTI result binding, stored here as title.
            id = 2131296750;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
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
            View vToolbar = rootView.findViewById(id);
            if (vToolbar == null) {
                break missingId;
            }
            // Only the include's root is null-checked here. Its inner views are left to
            // LayoutIncludeToolbarBinding.bind.
            LayoutIncludeToolbarBinding binding_vToolbar = LayoutIncludeToolbarBinding.bind(vToolbar);

            // This TopicPayView id differs from the one the MBTI result binding uses.
            id = 2131296897;
            TopicPayView vTopicPay = (TopicPayView) rootView.findViewById(id);
            if (vTopicPay == null) {
                break missingId;
            }

            // resultScrollView fills the scrollView parameter, so root and scrollView refer to the
            // same object.
            return new FragmentProfessionResultBinding((NestedScrollView) rootView, resultScrollView,
                    userAnalyticsView, userScore, payProfessionGuideView, title, userMbtiTitle,
                    userMbtiImage, userMbtiName, binding_vToolbar, vTopicPay);
        }
        // For example, a missing score view leaves id at 2131296706, and that id's resource name
        // is placed after the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
