/*
 * Shows a feedback form. The toolbar closes the page. The commit button sends the trimmed text as
 * a DataReporter event, shows a loading dialog for three seconds and then finishes. A second
 * button opens a QQ chat and copies a fixed number to the clipboard. The feedback text leaves this
 * screen only through the reported event.
 */
package com.zalnerex.mbti.heart.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.util.AppUtils
import app.util.DataReporter
import app.util.AppLogger
import app.util.LogUtils
import app.util.ShareUtils
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseActivity
import com.zalnerex.mbti.heart.databinding.ActivityFeedBackBinding
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import unnamed.setupToolbar

class FeedBackActivity :
    BaseActivity<BaseViewModel, ActivityFeedBackBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initListeners()
    }

    private fun initListeners() {
        findViewById<Toolbar>(R.id.feed_back_toolbar).setupToolbar("意见反馈") {
            AppLogger.debug("关闭=-=============")
            finish()
        }

        DataReporter.INSTANCE.reportEvent("feed_back", "page_show")

        //先输入内容
        findViewById<EditText>(R.id.feed_back_fb_text).requestFocus()
        //提交
        findViewById<TextView>(R.id.feed_back_btn_commit).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // The text is trimmed first, so input of only spaces counts as empty and is
                // rejected with a logged error instead of being submitted.
                val content = findViewById<EditText>(R.id.feed_back_fb_text).text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    LogUtils.logError("请输入您的反馈内容")
                    return
                }
                showLoading("正在上传...")
                DataReporter.INSTANCE.reportEventWithParams("feed_back", "commit", "content", content)

                // The 3000 ms delay does not wait on any result, so the success message and finish
                // happen whatever the report did.
                view.postDelayed({
                    LogUtils.logError("反馈成功")
                    dismissLoading()
                    finish()
                }, 3000L)
            }

        })


        findViewById<TextView>(R.id.feed_back_go_qq_qun).setOnClickListener(JoinQqGroupClickListener)
    }

    object JoinQqGroupClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            ShareUtils.openQqChat()
            AppUtils.copyToClipboard("123456789")
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FeedBackActivity::class.java)
            // NEW_TASK lets a non-Activity context, such as the application, start this page.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
