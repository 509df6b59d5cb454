/*
 * Starts the app under Robolectric and prints the visible texts of the splash window, from the
 * launch callback, and then those of the main activity.
 */
package com.zalnerex.mbti.heart

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command (not a test): runs the app from its launcher intent and prints the screens. */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun start() {
        val main = TestApp.launch { println("== Splash, privacy dialog: " + TestApp.texts(it.window!!.decorView)) }
        println("== MainActivity, first tab: " + TestApp.texts(main))
        TestApp.stopBucket()
    }
}
