/*
 * Binds rows of a single layout for VIP feature items in a multi-type RecyclerView adapter.
 * convert hands each row to bindItem, which looks up the row's views and then calls bindTitle.
 * bindTitle treats the item as a VipFunctionItemBean, loads its image into the title icon with
 * Glide when a URL is present, and reads the item state in both branches.
 */
package com.sdk.globals.payment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sdk.globals.payment.bean.BaseItemBean;
import com.sdk.globals.payment.bean.VipFunctionItemBean;
import com.sdk.payment.R;

public class PayVipOpenItemAdapter extends BaseMultiItemQuickAdapter<BaseItemBean,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, BaseItemBean item) {
        bindItem(holder, item);
    }

    public void bindItem(BaseViewHolder holder, BaseItemBean item) {
        LinearLayout root = holder.getView(R.id.voice_item_vip_function_root);
        View viewVipOpenSuper = holder.getView(R.id.voice_item_vip_open_super_view);
        bindTitle(holder,item);
    }

    public final void bindTitle(BaseViewHolder holder, BaseItemBean item) {
        // The cast holds only for VipFunctionItemBean rows; any other BaseItemBean that reaches
        // here throws ClassCastException.
        VipFunctionItemBean bean = (VipFunctionItemBean) item;
        ImageView iv = holder.getView(R.id.voice_item_vip_open_title_icon);
        TextView tv = holder.getView(R.id.voice_item_vip_open_title_tv);
        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            // circleCrop makes Glide draw the icon as a circle, using the adapter's context for
            // the request.
            RequestOptions requestOptions = new RequestOptions().circleCrop();
            Glide.with(getContext()).load(bean.getImageUrl()).apply(requestOptions).into(iv);
            int itemStatus = bean.queryItemState();

        } else {
            int itemStatus = bean.queryItemState();

        }
    }

    protected PayVipOpenItemAdapter() {
        super(null);
        // Only item type 1 is mapped to a layout, and VipFunctionItemBean reports its itemId as
        // its type, which defaults to 1.
        addItemType(1, R.layout.pay_item_layout_vip_open);
    }
}
