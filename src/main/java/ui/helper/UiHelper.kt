/*
 * Shows and dismisses the shared LoadingDialog instance. Also hides the soft keyboard, but only
 * when the activity has a focused view whose window token can be used.
 */
package ui.helper

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog

object UiHelper {
/**
 * 关闭加载动画
 */
fun dismissLoading() {
    LoadingDialog.getInstance().dismiss()
}

/**
 * 隐藏输入法
 */
fun hideKeyboard(activity: Activity?) {
    // 获取当前焦点View
    val focusedView = activity?.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Because these extensions are declared inside the object, callers need UiHelper in scope.
 * showLoading and showFragmentLoading expose them as plain calls.
 */
fun AppCompatActivity.showLoadingExt(message: String) {
    if (!isFinishing) {
        LoadingDialog.getInstance().show(this, true, message)
    }
}

fun Fragment.showLoadingExt(message: String) {
    // Nothing is shown if the fragment is detached or its activity is finishing.
    activity?.let { activity ->
        if (!activity.isFinishing) {
            LoadingDialog.getInstance().show(activity, true, message)
        }
    }
}

fun showLoading(activity: AppCompatActivity, message: String) = activity.showLoadingExt(message)

fun showFragmentLoading(fragment: Fragment, message: String) = fragment.showLoadingExt(message)
}
