/*
 * Turns a finished test's answers into a result with the inherited getResultInfo and keeps that
 * result. It then fetches the description of the result's type from the API and publishes it
 * through mbtiResult. Observers must handle null, which marks a failed request.
 */
package com.zalnerex.mbti.heart.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.zalnerex.mbti.heart.bean.HistoryResponse
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.bean.TopicMbtiTypeResponse
import com.zalnerex.mbti.heart.datas.repository.request.apiService
import app.util.AppLogger
import me.bse.jkmvvm.ext.launch

/**
 *
 * @ClassName:      MbtiResultViewModel
 * @PackageName:    com.zalnerex.mbti.heart.viewmodel.state
 * @Description:    jmbti 结果结果 viewmodel
 */

class MbtiResultViewModel : TopicResultBaseModel() {

    /**
     * Assigned only in requestMbtiTypeInfo, so reading it before loadMbtiResult has run throws.
     */
    lateinit var historyResponse: HistoryResponse

    var mbtiResult = MutableLiveData<TopicMbtiTypeResponse>()

    /*
    根据题目信息生成结果并请求 mbti 类型信息
     */
    fun loadMbtiResult(topicItemResponse: TopicItemResponse) {
        requestMbtiTypeInfo(getResultInfo(topicItemResponse))
    }

    private fun requestMbtiTypeInfo(response: HistoryResponse) {
        this.historyResponse = response
        launch({
            apiService().getMbtiResult(response.resultResponse.resultType)
        }, { result ->
            AppLogger.log("-------->>> 请求mbti结果数据成功")
            mbtiResult.value = result
        }, { error ->
            AppLogger.log("-------->>> 请求mbti结果出错")
            // Null tells observers that the type request failed.
            mbtiResult.value = null
        })
    }
}
