/*
 * Builds a Holland test result from the answered questions with the inherited getResultInfo and
 * stores it. It then asks the API for the type description of the result's first letter and
 * publishes that through professionResult. Null there means the request failed.
 */
package com.zalnerex.mbti.heart.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.zalnerex.mbti.heart.bean.HistoryResponse
import com.zalnerex.mbti.heart.bean.ProfessionTypeResponse
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.datas.repository.request.apiService
import app.util.AppLogger
import me.bse.jkmvvm.ext.launch

/**
 *
 * @ClassName:      ProfessionResultViewModel
 * @PackageName:    com.zalnerex.mbti.heart.viewmodel.state
 * @Description:    霍兰德职业结果 viewmodel
 */
class ProfessionResultViewModel : TopicResultBaseModel() {

    /**
     * Set before the request starts, so it is available even when the request fails. Reading it
     * before loadProfessionResult has run throws.
     */
    lateinit var historyResponse: HistoryResponse

    var professionResult = MutableLiveData<ProfessionTypeResponse>()

    /*
    根据题目信息生成结果并请求霍兰德类型信息
     */
    fun loadProfessionResult(topicItemResponse: TopicItemResponse) {
        requestProfessionTypeInfo(getResultInfo(topicItemResponse))
    }

    private fun requestProfessionTypeInfo(response: HistoryResponse) {
        this.historyResponse = response
        launch({
            val resultType: String = response.resultResponse.resultType
            // 只取结果类型的首字母请求
            val backType = resultType.substring(0, 1)
            // For example, a resultType of "RIA" sends "R". An empty resultType makes substring
            // throw inside the request block.
            apiService().getProfessionType(backType)
        }, { result ->
            AppLogger.log("-------->>> 请求霍兰德结果数据成功")
            professionResult.value = result
        }, { error ->
            AppLogger.log("-------->>> 请求霍兰德结果出错")
            professionResult.value = null
        })
    }
}
