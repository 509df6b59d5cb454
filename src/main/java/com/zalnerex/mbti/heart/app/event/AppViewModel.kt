/*
 * Holds app-wide theme colour and mode as event LiveData, both seeded when the view model is
 * created.
 */
package com.zalnerex.mbti.heart.app.event

import app.util.ThemeUtil
import com.zalnerex.mbti.heart.mgr.GlobalMgr
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {

    val colorLiveData = EventLiveData<Int>()

    val modeLiveData = EventLiveData<Int>()

    fun appColor() = colorLiveData

    init {
        // Read once here, so later theme changes reach observers only by setting these values.
        colorLiveData.value = ThemeUtil.INSTANCE.getThemeColor(GlobalMgr.application)
        modeLiveData.value = ThemeUtil.getSavedMode()
    }
}
