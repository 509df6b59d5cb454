/*
 * Exception type carried to error callbacks. ExceptionHandle wraps other failures in it, and the
 * annotation binds the nested Json serializer to it.
 */
package me.bse.jkmvvm.network

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/** A failed request: code and message for the user. Gson writes only these two fields. */
@JsonAdapter(AppException.Json::class)
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause) {

    fun getDisplayMessage(): String = errorMsg

    class Json : JsonSerializer<AppException> {
        /**
         * The cause and stack trace are not written; for example, code 1002 gives an object with
         * only errCode 1002 and errorMsg.
         */
        override fun serialize(src: AppException, type: Type, context: JsonSerializationContext): JsonElement =
            JsonObject().apply {
                addProperty("errCode", src.errCode)
                addProperty("errorMsg", src.errorMsg)
            }
    }
}
