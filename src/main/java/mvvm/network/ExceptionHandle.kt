/*
 * Maps a throwable to an AppException by its type, so callers such as launch in the view model
 * extensions handle one kind of error.
 */
package mvvm.network

import com.google.gson.JsonParseException
import me.bse.jkmvvm.network.AppException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Turns any failure of a request into an AppException with a message for the user. */
object ExceptionHandle {

    /**
     * Branches are tried in order, so the timeout and connect cases must stay above the
     * IOException they extend. Null falls through to code 1000, and an HTTP 404 becomes code 404.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络错误(${e.code()})", e)
        is JsonParseException, is JSONException -> AppException(1001, "数据解析错误", e)
        is SocketTimeoutException -> AppException(1006, "网络连接超时", e)
        is ConnectException, is UnknownHostException -> AppException(1002, "网络连接失败", e)
        is IOException -> AppException(1003, "网络错误", e)
        else -> AppException(1000, "未知错误", e)
    }
}
