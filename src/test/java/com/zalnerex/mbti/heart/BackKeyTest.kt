/*
 * Robolectric test of back handling on the main screen. From a topic detail, back returns to the
 * note main destination. Two presses inside the exit window then close the activity, while a
 * slower second press only shows the prompt again.
 */
package com.zalnerex.mbti.heart

import android.app.Activity
import android.view.KeyEvent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Back goes up the navigation stack, then needs two presses within 2 s to leave. */
@RunWith(RobolectricTestRunner::class)
class BackKeyTest {
    private fun Activity.back() {
        // Both the down and the up event are sent, as for a real press.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun backUpThenTwiceToLeave() {
        val main = TestApp.launch()
        TestApp.openTopic(main, 0)
        assertEquals(R.id.topicDetailFragment, TestApp.nav(main).currentDestination!!.id)
        main.back()
        assertEquals(R.id.noteMainFragment, TestApp.nav(main).currentDestination!!.id)
        assertFalse(main.isFinishing)

        main.back()
        assertEquals("再按一次退出程序", TestApp.toast())
        assertFalse(main.isFinishing)
        // A second press after more than 2 s only prompts again.
        val t = System.currentTimeMillis()
        // 2100 ms is 100 ms past the window, so the next press starts over.
        TestApp.idleUntil { System.currentTimeMillis() - t > 2100 }
        main.back()
        assertFalse(main.isFinishing)
        main.back()
        assertTrue(main.isFinishing)
    }
}
