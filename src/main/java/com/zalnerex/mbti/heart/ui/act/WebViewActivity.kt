/*
 * Shows a web page whose address and optional title arrive as intent extras. start skips launching
 * when the address is empty, and onCreate also finishes when it is missing. WebViewFactory builds
 * the web view inside the container view. Both Back and the on-screen back icon step back through
 * page history before closing. Long presses are swallowed, and the view is released in onDestroy.
 */
package com.zalnerex.mbti.heart.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.StatusBar
import app.util.WebViewFactory
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.ui.view.web.ActivityWebView

class WebViewActivity : AppCompatActivity() {
    private var webView: ActivityWebView? = null

    /**
     * OnCreate
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        StatusBar.setColor(
            this,
            resources.getColor(R.color.app_base_bg_style_color)
        )
        val intent: Intent? = intent
        if (intent == null) {
            finish()
            return
        }
        val url = intent.getStringExtra("web_url")
        val title = intent.getStringExtra("web_title")

        // The address is checked for null or empty here, so the url!! below cannot throw.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        //设置页面
        val webContainer = findViewById<ViewGroup>(R.id.voice_web_container)
        webView = WebViewFactory.instance.createWebView(this, webContainer, url!!)

        findViewById<View>(R.id.voice_activity_web_back_iv).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                //返回
                webView?.let {
                    if (it.canGoBack()) {
                        it.goBack()
                        return
                    }
                }
                //关闭页面
                finish()
            }
        })
        val webTitle = findViewById<TextView>(R.id.voice_activity_web_title_iv)
        val bannerContainer = findViewById<RelativeLayout>(R.id.voice_activity_web_ad_container)
        // Without a title, the title view keeps its layout text.
        if (!TextUtils.isEmpty(title)) {
            webTitle.text = title
        }

        // Returning true consumes the long press, so the web view's own long-press handling does
        // not run.
        webView?.setOnLongClickListener(ConsumeLongClickListener)
    }

    private object ConsumeLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return true
        }
    }

    //重写OnBackPressed
    override fun onBackPressed() {
        //返回
        webView?.let {
            if (it.canGoBack()) {
                it.goBack()
                return
            }
        }

        // This is reached only when there is no page history left to go back to.
        super.onBackPressed()
    }

    companion object {
        //启动页面
        fun start(context: Context, url: String?, title: String?) {
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(context, WebViewActivity::class.java)
            // NEW_TASK lets callers pass a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("web_url", url)
            intent.putExtra("web_title", title)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // webView stays null when onCreate finished early, so release runs only when a view was
        // created.
        webView?.release()
    }
}
