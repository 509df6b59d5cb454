/*
 * Helpers shared by every test. startBucket and stopBucket keep the bucket server's port and
 * running state, so that restarts reuse the first port; the URL is published in the bucket.url
 * system property. launch goes through SplashActivity from a launcher intent, agreeing to the
 * privacy dialog when it shows. The view helpers poll the main looper, collect visible texts, find
 * and click views by text, and read the latest dialog and toast. Because dialog() and toast()
 * return only the most recent one, callers read them right after the action that produces them.
 */
package com.zalnerex.mbti.heart

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnerex.mbti.heart.ui.act.MainActivity
import com.zalnerex.mbti.heart.ui.act.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.io.OutputStream
import java.time.Duration

/** Shared by the tests and the start command: the bucket stand-in, the launcher start, view helpers. */
object TestApp {
    /**
     * It is 0 until the first start; after that it holds the port parsed from the returned URL, so
     * each restart asks for the same port.
     */
    private var port = 0
    /**
     * This flag makes repeated startBucket calls do nothing while the server is up.
     */
    private var running = false

    /** Serves the bucket, always on the first port (the app keeps the first base URL it reads). */
    fun startBucket() {
        if (running) return
        val url = bucket.BucketServer.start(port)
        // The port is the text after the last colon, so the returned URL must end in the port with
        // no path after it.
        port = url.substringAfterLast(':').toInt()
        running = true
        // Tests read the published URL back through System.getProperty.
        System.setProperty("bucket.url", url)
    }

    /** The bucket goes down; requests to it then fail until startBucket. */
    fun stopBucket() {
        bucket.BucketServer.stop()
        // The port is kept, so the next startBucket binds the same one again.
        running = false
    }

    /** SplashActivity started from the launcher intent. */
    fun splash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.zalnerex.mbti.heart", SplashActivity::class.java.name)).setup().get()

    /**
     * Starts from the launcher intent; the privacy dialog, when shown, is handed to onPrivacyDialog and
     * then agreed with its box ticked.
     */
    fun launch(onPrivacyDialog: (Dialog) -> Unit = {}): MainActivity {
        // The bucket is started first, so the app reads a working base URL when it first asks for
        // one.
        startBucket()
        val splash = splash()
        // Only a dialog that is showing is handled; a dismissed dialog from an earlier start can
        // still be the latest one.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            onPrivacyDialog(it)
            // The box is ticked before agreeing, so the ConsentDialog step is skipped.
            it.findViewById<View>(R.id.voice_dialog_privacy_remind_user_iv).performClick()
            it.findViewById<View>(R.id.voice_dialog_voice_privacy_remind_sure_tv).performClick()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        // The first tab's list has loaded once this text appears.
        idleUntil { texts(main).contains("开始测试") }
        return main
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, waiting on the network. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        // Each round advances the looper clock by 100 ms so delayed posts run, then sleeps 50 ms
        // of real time for background threads; 100 rounds give at most about 5 s of real sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(50)
        }
        // It returns false instead of throwing, so callers wrap it in assertTrue wherever the
        // condition must hold.
        return false
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        // A view that is GONE or INVISIBLE hides its whole subtree from the result.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so empty labels never appear in the list.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown TextView under root with exactly this text, or null. */
    fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView -> root.takeIf { it.text.toString() == text }
        // The search is depth-first, and the first match in child order wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * When nothing matches, !! throws here, so the test fails at the click itself.
     */
    fun click(root: View, text: String) = find(root, text)!!.performClick()

    /** The latest dialog's view tree. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps row position of the topic list rlvId, as a user opens a topic. */
    fun openTopic(main: Activity, position: Int, rlvId: Int = R.id.frag_character_rlv) {
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(rlvId)
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun nav(main: Activity) = androidx.navigation.Navigation.findNavController(main, R.id.host_fragment)

    /** Taps the Me tab in the bottom bar and waits for its rows. */
    fun meTab(main: Activity) {
        main.findViewById<View>(R.id.menu_me).performClick()
        // The history row shows once the tab's fragment is laid out.
        idleUntil { main.findViewById<View>(R.id.frag_me_history)?.isShown == true }
    }

    /** Grants storage and makes the next album entry (id 1) unwritable, as on a full storage; returns the resolver. */
    fun fullAlbum(activity: Activity) = shadowOf(activity.contentResolver).apply {
        shadowOf(activity.application).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        setNextDatabaseIdForInserts(0)
        registerOutputStream(Uri.withAppendedPath(EXTERNAL_CONTENT_URI, "1"), object : OutputStream() {
            // Every byte written throws, so saving into that entry fails as it would on a full
            // disk.
            override fun write(b: Int) = throw IOException("No space left on device")
        })
    }

    /** Text of the latest toast (ToastUtils shows it in its own view). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()
        ?.let { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: it.view?.let(::texts)?.firstOrNull() }
}
