/*
 * Holds the process-wide state and the startup sequence. attach must store the Application first,
 * because onAppCreate and every getter read lateinit fields, which throw before they are set.
 * onAppCreate sets up MMKV and the utility library, starts activity tracking, creates the two
 * shared view models and configures PayManager. The TCAgent analytics start there only when
 * privacy consent is already stored. The instance object's getters simply forward to the
 * companion.
 */
package com.zalnerex.mbti.heart.mgr

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.pay.core.PayManager
import app.pay.listener.ResultListener
import app.util.ChannelUtil
import app.util.DataReporter
import app.util.SettingsStore
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TCAgent
import com.zalnerex.mbti.heart.app.event.AppViewModel
import com.zalnerex.mbti.heart.app.event.EventViewModel
import core.activity.ActivityHolder
import me.bse.jkmvvm.callback.livedata.event.EventLiveData

/**
 * The app's global state; attach and onAppCreate start what the app needs.
 */
class GlobalMgr {

    fun getEvents(): EventLiveData<Int> = eventViewModel().eventLiveData

    fun getAppContext(): Context = application

    fun getViewModel(): EventViewModel = eventViewModel()

    companion object {
        private const val WX_APP_ID = "wx_mbti_heart"
        private const val TD_APP_ID = "mbti_heart"

        lateinit var application: Application

        val instance = GlobalMgr()

        // The handler is created on first use and bound to the main looper, so anything posted to
        // it runs on the UI thread whichever thread posts it.
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        private lateinit var appViewModel: AppViewModel
        private lateinit var eventViewModel: EventViewModel

        fun attach(app: Application) {
            application = app
        }

        fun onAppCreate() {
            MMKV.initialize(application)
            Utils.init(application)
            // This is registered before any activity is created, so ActivityHolder can report the
            // current one to AppPayConfig's page hooks.
            application.registerActivityLifecycleCallbacks(ActivityHolder.instance)
            eventViewModel = EventViewModel()
            appViewModel = AppViewModel()
            val payManager = PayManager.getInstance()
            payManager.appContext = application
            payManager.config = AppPayConfig()
            payManager.wxApi = WXAPIFactory.createWXAPI(application, WX_APP_ID, true)
            payManager.listener = object : ResultListener {
                override fun onResult(result: String, orderId: String) {
                    DataReporter.INSTANCE.reportEventWithParams("pay", "result", result, orderId)
                }

                override fun reportEvent(event: String, value: String) {
                    DataReporter.INSTANCE.reportEvent(event, value)
                }
            }
            // Without stored consent, the agent is not started here. saveAgreed only calls
            // SettingsStore, so the consent flow must call initAfterAgreed itself to start TCAgent
            // in this run.
            if (isAgreed()) initAfterAgreed()
        }

        fun isAgreed(): Boolean = SettingsStore.INSTANCE.isPrivacyAgreed()

        fun saveAgreed() = SettingsStore.INSTANCE.markPrivacyAgreed()

        /** Revoking consent clears the privacy flag, so the next start asks again. */
        fun setPrivacyAgreed(agreed: Boolean) {
            if (agreed) saveAgreed() else SettingsStore.INSTANCE.revokePrivacyAgreed()
        }

        fun initAfterAgreed() {
            TCAgent.init(application, TD_APP_ID, ChannelUtil.getChannel())
        }

        fun mainHandler(): Handler = handler

        fun appViewModel(): AppViewModel = appViewModel

        fun eventViewModel(): EventViewModel = eventViewModel
    }
}
