/*
 * A WebView that hides its loading cover when a page finishes. Call setLoadingView before loading,
 * so the cover is visible and on top of its RelativeLayout. The client set in init then hides it
 * in onPageFinished, which also fires for setErrorPage's inline HTML.
 */
package com.zalnerex.mbti.heart.ui.view.web

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

/** The page web view: loads its URL, covers it with a loading view until the page has loaded. */
class ActivityWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private var loadingView: View? = null

    init {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                loadingView?.visibility = View.GONE
            }
        }
    }

    fun setLoadUrl(url: String) = loadUrl(url)

    fun setLoadingView(root: RelativeLayout, loadingView: View) {
        this.loadingView = loadingView
        loadingView.visibility = View.VISIBLE
        root.bringChildToFront(loadingView)
    }

    fun setErrorPage(message: String) =
        loadDataWithBaseURL(null, "<html><body><p style=\"text-align:center\">$message</p></body></html>", "text/html", "utf-8", null)

    /**
     * Detaches from the parent before stopping and destroying, so the layout no longer holds a
     * destroyed view; the instance cannot be used afterwards.
     */
    fun release() {
        (parent as? ViewGroup)?.removeView(this)
        stopLoading()
        destroy()
    }
}
