/*
 * Provides the result and price data for a finished topic. getResultInfo reuses or creates a
 * history entry for each session. getVipPrice reads prices from vipConfigState, which
 * refreshVipConfigInfo fills from the network at construction and on any later call. Until that
 * response arrives, or if it fails, every price uses the fallback.
 */
package com.zalnerex.mbti.heart.viewmodel.state

import androidx.lifecycle.MutableLiveData
import app.util.AppLogger
import app.util.topic.HistoryManager
import app.util.topic.MbtiTopics
import app.util.topic.ProfessionTopics
import com.zalnerex.mbti.heart.app.base.launch
import com.zalnerex.mbti.heart.bean.HistoryResponse
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.datas.repository.request.httpRequestManger
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import org.json.JSONObject

open class TopicResultBaseModel : BaseViewModel() {

    val vipConfigState: MutableLiveData<JSONObject> = MutableLiveData()

    init {
        refreshVipConfigInfo()
    }

    /**
     * If the session is already in HistoryManager, its stored entry is returned, so the random
     * result is drawn once per sessionId. typeId 101 draws an MBTI result, and any other typeId
     * draws a profession result.
     */
    fun getResultInfo(topicItemResponse: TopicItemResponse): HistoryResponse {
        var historyResponse = HistoryManager.instance.findBySessionId(topicItemResponse.sessionId)
        if (historyResponse == null) {
            historyResponse = HistoryResponse(
                topicItemResponse.sessionId,
                null,
                1,
                System.currentTimeMillis(),
                topicItemResponse,
                if (topicItemResponse.typeId == 101) MbtiTopics.companion.randomMbtiResult() else ProfessionTopics.companion.randomProfessionResult()
            )
            HistoryManager.instance.addHistory(historyResponse)
        }
        AppLogger.debug("------------------------>>> getResultInfo historyResponse = $historyResponse")
        return historyResponse
    }

    /**
     * 获取指定id的vip价格 默认19.9
     */
    fun getVipPrice(id: Int): Float {
        if (vipConfigState.value == null) return 19.9F // 如果获取不到数据 先显示19.9
        AppLogger.debug("getVipPrice vipConfigState.value = ${vipConfigState.value}")
        // Prices are keyed by the id as a string. With {"3": 29.9}, id 3 gives 29.9f. A missing
        // key or a zero price yields 0.0, which falls back to 19.9.
        val priceInfo = vipConfigState.value!!.optDouble(id.toString(),0.0)
        AppLogger.debug("getVipPrice id price = $priceInfo")
        return if (priceInfo == 0.0f.toDouble()) 19.9f else priceInfo.toFloat()
    }



    /**
     * 获取vip 配置文件
     */
    fun refreshVipConfigInfo() {
        launch({
            httpRequestManger().requestVipConfig()
        }, {
            try {
                // optJSONObject gives null when product_config is absent, and getVipPrice treats
                // that like an unloaded config. A parse exception leaves the previous value in
                // place.
                vipConfigState.value = JSONObject(it.toString()).optJSONObject("product_config")
            }catch (e : Exception){} // 解析失败时不更新
            AppLogger.debug("-------->>> 请求vip数据成功 it = ${vipConfigState.value}")
        }, {
            AppLogger.debug("-------->>> 请求vip结果出错 it = $it")
        })
    }
}
