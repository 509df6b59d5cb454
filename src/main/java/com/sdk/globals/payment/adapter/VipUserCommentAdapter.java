/*
 * Renders user comment rows for a VIP page. Each VipCommentDetailBean reports item type 1, which
 * the constructor maps to the comment layout, and convert fills that layout. The name and age
 * views collapse when their values are empty, and the avatar loads through ImageLoader. The
 * divider under a row is hidden for the last row only.
 */
package com.sdk.globals.payment.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sdk.globals.payment.bean.VipCommentDetailBean;
import com.sdk.payment.R;

import app.base.image.ImageLoader;

public class VipUserCommentAdapter extends BaseMultiItemQuickAdapter<VipCommentDetailBean, BaseViewHolder> {



    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, VipCommentDetailBean vipCommentDetailBean) {
        int itemType = vipCommentDetailBean.getItemType();
        // Rows of any other type are left untouched, since only type 1 has a registered layout.
        if (1 == itemType) {
            int position = holder.getAdapterPosition();
            ImageView headIconView = holder.getView(R.id.pay_item_layout_vip_user_comment_iv_head);
            TextView commentView = holder.getView(R.id.pay_item_layout_vip_user_comment_tv_tips);
            TextView userNameView = holder.getView(R.id.pay_item_layout_vip_user_comment_user_name);
            TextView userAgeView = holder.getView(R.id.pay_item_layout_vip_user_comment_user_age);

            String userName = vipCommentDetailBean.getUserName();
            // GONE rather than INVISIBLE means an absent name takes no space. The else branch must
            // restore visibility because recycled holders keep the state of an earlier row.
            if (TextUtils.isEmpty(userName)) {
                userNameView.setVisibility(View.GONE);
            } else {
                userNameView.setVisibility(View.VISIBLE);
                userNameView.setText(userName);
            }
            String userAge = vipCommentDetailBean.getUserAge();
            if (TextUtils.isEmpty(userAge)) {
                userAgeView.setVisibility(View.GONE);
            } else {
                userAgeView.setVisibility(View.VISIBLE);
                // A fixed suffix is appended to the age text before it is shown.
                userAgeView.setText(userAge + "岁");
            }
            ImageLoader.load(getContext(), vipCommentDetailBean.getUserHeadIcon(), headIconView);

            commentView.setText(vipCommentDetailBean.getComment());
            // The divider shows on every row except the last. With 5 items, positions 0 to 3 get a
            // line and position 4 does not.
            holder.setVisible(R.id.voice_item_layout_vip_user_comment_line, position != getData().size() - 1);
        }
    }

    protected VipUserCommentAdapter() {
        super(null);
        addItemType(1, R.layout.pay_item_layout_vip_user_comment);
    }

}
