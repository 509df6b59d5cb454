package me.bse.jkmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    private val loadingChange = UiLoadingChange()

    fun a(): UiLoadingChange = loadingChange

    /** Loading-dialog events: a() dismisses, b() shows with a message. */
    class UiLoadingChange {
        private val dismissDialog = EventLiveData<Boolean>()
        private val showDialog = EventLiveData<String>()

        fun a(): EventLiveData<Boolean> = dismissDialog

        fun b(): EventLiveData<String> = showDialog
    }
}
