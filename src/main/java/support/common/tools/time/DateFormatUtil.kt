/*
 * A new SimpleDateFormat is made on each call, so no instance of that non-thread-safe class is
 * shared. It uses the device's default locale and time zone.
 */
package support.common.tools.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a time in milliseconds as local date and time, e.g. "2024-05-01 09:30".
 */
object DateFormatUtil {
    fun formatDate(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(ms))
}
