/*
 * Loads the question list for the profession test and publishes it as ResponseData. It works the
 * same way as MbtiViewModel and differs only in the category key passed to getTopicList.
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
 * @ClassName:      ProfessionFragmentModel
 * @PackageName:    com.zalnerex.mbti.heart.viewmodel.state
 */
class ProfessionFragmentModel : BaseViewModel() {

    var topicItems = MutableLiveData<ResponseData<TopicItemResponse>>()

    fun getMainData() {
        launch({
            apiService().getTopicList("profession")
        }, { result ->
            AppLogger.log("-------->>> 请求profession据成功 = ${JsonUtil.INSTANCE.toJson(result)}")
            // A successful response is treated as one full page, so hasMore is false. isEmpty and
            // isFirstEmpty both follow whether the list is empty, so an empty result shows as an
            // empty first load.
            topicItems.value = ResponseData(
                true,
                isRefresh = true,
                isEmpty = result.list!!.isEmpty(),
                hasMore = false,
                isFirstEmpty = result.list!!.isEmpty(),
                listData = result.list!!
            )
        }, { error ->
            AppLogger.log("-------->>> 请求profession数据出错 = ${JsonUtil.INSTANCE.toJson(error)}")
            // On failure the error message is published with an empty list.
            topicItems.value =
                ResponseData(false, error.errorMsg, true, listData = arrayListOf())
        })
    }
}
