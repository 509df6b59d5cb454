/*
 * Loads the question list for the character test and wraps it in ResponseData for a list screen.
 * Success reports a refreshed list that comes in one page, and failure reports the error message
 * with an empty list.
 */
package com.zalnerex.mbti.heart.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.datas.repository.request.apiService
import app.util.JsonUtil
import app.mbti.heart.core.model.state.ResponseData
import app.util.AppLogger
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.ext.launch

/**
 *
 * @ClassName:      MbtiViewModel
 * @PackageName:    com.zalnerex.mbti.heart.viewmodel.state
 * @Description:    mbti 页 ViewModel
 */
class MbtiViewModel : BaseViewModel() {

    var topicItems = MutableLiveData<ResponseData<TopicItemResponse>>()

    fun getMainData() {
        launch({
            apiService().getTopicList("character")
        }, { result ->
            AppLogger.log("-------->>> 请求character数据成功 = ${JsonUtil.INSTANCE.toJson(result)}")
            // The whole list arrives in one response, so hasMore is false. isEmpty and
            // isFirstEmpty both come from the same check, so an empty result shows as an empty
            // first load. The list must be non-null here.
            topicItems.value = ResponseData(
                true,
                isRefresh = true,
                isEmpty = result.list!!.isEmpty(),
                hasMore = false,
                isFirstEmpty = result.list!!.isEmpty(),
                listData = result.list!!
            )
        }, { error ->
            AppLogger.log("-------->>> 请求character数据出错 = ${JsonUtil.INSTANCE.toJson(error)}")
            // The error message is passed on with an empty list rather than no list.
            topicItems.value =
                ResponseData(false, error.errorMsg, true, listData = arrayListOf())
        })
    }
}
