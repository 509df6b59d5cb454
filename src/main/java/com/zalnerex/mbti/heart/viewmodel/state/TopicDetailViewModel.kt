/*
 * Loads one topic's detail through the HTTP request manager and publishes the outcome to
 * detailState as a ResponseData. Both success and failure are marked as a refresh.
 */
package com.zalnerex.mbti.heart.viewmodel.state

import androidx.lifecycle.MutableLiveData
import app.mbti.heart.core.model.state.ResponseData
import app.util.AppLogger
import com.zalnerex.mbti.heart.bean.TopicDetailResponse
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.datas.repository.request.httpRequestManger
import app.util.JsonUtil
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.ext.request

class TopicDetailViewModel : BaseViewModel(){

    val detailState: MutableLiveData<ResponseData<TopicDetailResponse>> = MutableLiveData()

    fun getListData(topicItemResponse: TopicItemResponse) {
        request({
            httpRequestManger().requestTopicDetail(topicItemResponse.id)
        }, {
            AppLogger.debug("-------->>> 请求详情数据成功 = ${JsonUtil.INSTANCE.toJson(it)}")
            // On success, hasMore and showLoading are false, and isEmpty follows the returned
            // list. An empty list therefore still counts as a success.
            detailState.value = ResponseData(
                true,
                isRefresh = true,
                isEmpty = it.list!!.isEmpty(),
                hasMore = false,
                showLoading = false,
                listData = it.list!!
            )
        },{
            AppLogger.debug("-------->>> 请求详情数据出错 = ${JsonUtil.INSTANCE.toJson(it)}")
            // On failure, the value carries the error's display message and an empty list, and
            // keeps isRefresh true.
            detailState.value =
                ResponseData(false, errorMsg = it.getDisplayMessage(), isRefresh = true, listData = arrayListOf())
        })
    }
}
