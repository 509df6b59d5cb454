/*
 * Holds event codes. The paid-order code is 1 and is returned by a function rather than held as a
 * constant.
 */
package app.event

/**
 * Codes sent on the app's event channel (GlobalMgr's event live data).
 */
object EventCodes {
    object OrderStatus {
        fun paidStatus(): Int = 1
    }
}
