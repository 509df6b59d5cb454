/*
 * Gson-mapped comment record holding an avatar URL, comment text, user name and age, each read
 * from the JSON key in its annotation. Every instance reports item type 1, so the comment adapter
 * gives it the comment layout.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

public class VipCommentDetailBean implements BaseItemBean {
    @SerializedName("user_head_icon")
    public String userHeadIcon;

    @SerializedName("comment")
    public String comment;

    @SerializedName("userName")
    public String userName;

    @SerializedName("userAge")
    public String userAge;

    public String getUserAge() {
        return userAge;
    }

    public String getUserHeadIcon() {
        return userHeadIcon;
    }

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public String toString() {
        // Only the avatar and the comment appear in this string; name and age are left out.
        return "VipCommentDetailBean{" +
                "userHeadIcon='" + userHeadIcon + '\'' +
                ", vipComment='" + comment + '\'' +
                '}';
    }
}
