/*
 * Carries one integer event stream; eventCode and getPayStatus both return this same LiveData, so
 * their observers share every value.
 */
package com.zalnerex.mbti.heart.app.event

import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel() {
    val eventLiveData = EventLiveData<Int>()

    fun eventCode() = eventLiveData

    fun getPayStatus() = eventLiveData
}
