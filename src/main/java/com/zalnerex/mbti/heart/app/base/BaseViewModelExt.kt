/*
 * Extension helpers that run work in the ViewModel's coroutine scope and pass the outcome to
 * success or error callbacks. requestNoCheck also posts the base class's loading-dialog events
 * around the request.
 */
package com.zalnerex.mbti.heart.app.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import me.bse.jkmvvm.network.AppException
import mvvm.ext.util.logE
import mvvm.network.ExceptionHandle

/**
 * Des: BaseViewModel 简易调用封装
 */

fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit,
) {
    viewModelScope.launch {
        kotlin.runCatching {
            // Because block is a plain function, it is moved to the IO dispatcher. The callbacks
            // then run back in viewModelScope's context.
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            success(it)
        }.onFailure {
            error(it)
        }
    }
}

/**
 * 不带数据统一回调请求方式
 * 不带数据统一回调
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    loadingMessage: String = "请求网络中...",
): Job {
    if (showLoading) {
        // Posted before the coroutine is launched, so the show request always comes before the
        // dismiss request.
        getLoadingChange().showDialogEvent().postValue(loadingMessage)
    }
    return viewModelScope.launch {
        kotlin.runCatching {
            block()
        }.onSuccess {
            // The dismiss event is posted on both the success and failure paths, before the
            // callback runs.
            getLoadingChange().dismissDialogEvent().postValue(false)
            success(it)
        }.onFailure {
            getLoadingChange().dismissDialogEvent().postValue(false)
            it.message?.logE()
            it.printStackTrace()
            // Every Throwable is turned into an AppException before error sees it.
            error(ExceptionHandle.handleException(it))
        }
    }
}
