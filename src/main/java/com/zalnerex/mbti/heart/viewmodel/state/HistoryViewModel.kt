/*
 * Keeps the stored test history for the UI: loadHistory reads the list from HistoryManager and
 * publishes it through the history LiveData, so observers see the list as of the last call.
 */
package com.zalnerex.mbti.heart.viewmodel.state

import androidx.lifecycle.MutableLiveData
import app.util.topic.HistoryManager
import com.zalnerex.mbti.heart.bean.HistoryListResponse
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

/**
 *
 * @ClassName:      HistoryViewModel
 * @PackageName:    com.zalnerex.mbti.heart.viewmodel.state
 * @Description:    历史信息 管理viewmodel
 */
class HistoryViewModel : BaseViewModel() {
    var history = MutableLiveData<HistoryListResponse>()

    fun loadHistory() {
        history.value = HistoryManager.instance.getHistoryList()
    }
}
