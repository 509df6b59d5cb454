/*
 * Base view model holding one UiLoadingChange per instance; the fragment base observes its two
 * event streams to show and dismiss its loading dialog.
 */
package me.bse.jkmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    private val loadingChange = UiLoadingChange()

    fun getLoadingChange(): UiLoadingChange = loadingChange

    /** Loading-dialog events: dismissDialogEvent() dismisses, showDialogEvent() shows with a message. */
    class UiLoadingChange {
        private val dismissDialog = EventLiveData<Boolean>()
        /**
         * Event streams, so a newly attached observer does not replay an old show or dismiss.
         */
        private val showDialog = EventLiveData<String>()

        fun dismissDialogEvent(): EventLiveData<Boolean> = dismissDialog

        fun showDialogEvent(): EventLiveData<String> = showDialog
    }
}
