package com.sdk.globals.payment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Item type of the VIP adapters.
 */
public interface BaseItemBean extends MultiItemEntity {
}
