/*
 * Logs the receiver string at error level, under a default tag unless one is given.
 */
package mvvm.ext.util

import android.util.Log

fun String.logE(tag: String = "JetpackMvvm") = Log.e(tag, this)
