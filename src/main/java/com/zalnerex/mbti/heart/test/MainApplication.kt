/*
 * Application class that hands itself to GlobalMgr in attachBaseContext, before onCreate runs, and
 * then lets GlobalMgr finish app start-up in onCreate.
 */
package com.zalnerex.mbti.heart.test

import android.content.Context
import app.util.AppUtils
import com.zalnerex.mbti.heart.mgr.GlobalMgr
import me.bse.jkmvvm.base.BaseApp

class MainApplication : BaseApp() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        GlobalMgr.attach(this)
    }

    override fun onCreate() {
        super.onCreate()
        GlobalMgr.onAppCreate()
        AppUtils.disableHiddenApiWarning()
    }
}
