/*
 * Contract for a server answer. request checks isSuccess(), then reads either the data or the code
 * and message.
 */
package net.api.base.response

/** A server answer that says itself whether it succeeded, and carries data, code and message. */
abstract class BaseResponse<T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
