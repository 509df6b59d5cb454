package com.zalnerex.mbti.heart.app.event

import app.util.ThemeUtil
import com.zalnerex.mbti.heart.mgr.GlobalMgr
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {

    val typeLiveData = EventLiveData<Int>()

    val countLiveData = EventLiveData<Int>()

    fun appColor() = typeLiveData

    init {
        // Both values are set at construction, so observers see the current theme state from the
        // start.
        typeLiveData.value = ThemeUtil.getThemeColorOf(GlobalMgr.getThemeMode())
        countLiveData.value = ThemeUtil.getSavedMode()
    }
}
