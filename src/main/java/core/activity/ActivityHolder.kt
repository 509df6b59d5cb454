/*
 * Tracks the most recently created or resumed activity through a weak reference, so a finished
 * activity is not kept alive. getCurrentActivity returns null once that activity is destroyed or
 * collected.
 */
package core.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the app's current activity, fed by the lifecycle callbacks GlobalMgr registers.
 */
class ActivityHolder : Application.ActivityLifecycleCallbacks {

    private var current: WeakReference<Activity>? = null

    fun getCurrentActivity(): Activity? = current?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The activity is also recorded on create, so it is current even before its first resume.
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means destroying an older activity leaves a newer current one in
        // place.
        if (current?.get() === activity) current = null
    }

    companion object {
        val instance = ActivityHolder()
    }
}
