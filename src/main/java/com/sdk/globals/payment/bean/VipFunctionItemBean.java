/*
 * Gson-mapped VIP feature entry whose itemId doubles as its list item type, set to 1 by the no-arg
 * constructor. queryItemState returns whatever refresh() on the shared PayManager config returns.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

import app.pay.core.PayManager;

public class VipFunctionItemBean implements BaseItemBean{

    @SerializedName("itemId")
    public int itemId;

    @SerializedName("image_url")
    public String imageUrl;

    public VipFunctionItemBean() {
        this.itemId = 1;
    }

    public int queryItemState() {
        return PayManager.getInstance().getConfig().refresh();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getItemType() {
        return itemId;
    }
}
