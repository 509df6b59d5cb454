/*
 * Coroutine helpers for view models. launch runs a suspend block in viewModelScope and routes its
 * result or failure. request builds on launch to check a BaseResponse and drive the loading dialog
 * through getLoadingChange().
 */
package me.bse.jkmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.network.AppException
import mvvm.ext.util.logE
import mvvm.network.ExceptionHandle
import net.api.base.response.BaseResponse

/** Runs block; its result goes to success, any failure to error as an AppException. */
fun <T> BaseViewModel.launch(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job = viewModelScope.launch {
    runCatching { block() }
        .onSuccess { success(it) }
        .onFailure {
            // Any throwable from the block is logged and mapped by ExceptionHandle before error
            // sees it.
            it.message?.logE()
            error(ExceptionHandle.handleException(it))
        }
}

/** Like launch, but unwraps a BaseResponse: a response not isSuccess() goes to error. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    loadingMessage: String = "请求网络中...",
): Job {
    if (showLoading) {
        getLoadingChange().showDialogEvent().postValue(loadingMessage)
    }
    return launch({
        val response = block()
        if (!response.isSuccess()) {
            // Thrown so a failure reported by the server takes the same path as a network one.
            // ExceptionHandle returns an AppException unchanged, so this code and message are
            // kept.
            throw AppException(response.getResponseCode(), response.getResponseMsg())
        }
        response.getResponseData()
    }, {
        // Dismiss is posted on both paths, even when showLoading was false.
        getLoadingChange().dismissDialogEvent().postValue(false)
        success(it)
    }, {
        getLoadingChange().dismissDialogEvent().postValue(false)
        error(it)
    })
}
