/*
 * Retrofit declarations for reading JSON files by path. Each suspend call fills its path
 * placeholder from its argument and returns the parsed bean. The VIP price config is a plain Call,
 * which the caller must enqueue or execute itself.
 */
package app.common.core.lib.net

import com.google.gson.JsonObject
import com.zalnerex.mbti.heart.bean.ApiResponse
import com.zalnerex.mbti.heart.bean.ProfessionTypeResponse
import com.zalnerex.mbti.heart.bean.TopicDetailListBean
import com.zalnerex.mbti.heart.bean.TopicListBean
import com.zalnerex.mbti.heart.bean.TopicMbtiTypeResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The data bucket: JSON files by path. */
interface ApiService {

    /** Topic list of a kind: "character" (MBTI) or "profession" (Holland). */
    @GET("topic/{type}.json")
    suspend fun getTopicList(@Path("type") type: String): TopicListBean

    /**
     * The id is an Int, so id 5 reads detail/5.json. Unlike the other calls, the body comes
     * wrapped in ApiResponse.
     */
    @GET("detail/{id}.json")
    suspend fun getTopicDetail(@Path("id") id: Int): ApiResponse<TopicDetailListBean>

    /** MBTI type info by type name, e.g. "INTJ". */
    @GET("mbti/{type}.json")
    suspend fun getMbtiResult(@Path("type") type: String): TopicMbtiTypeResponse

    /** Holland type info by letter, e.g. "R". */
    @GET("holland/{type}.json")
    suspend fun getProfessionType(@Path("type") type: String): ProfessionTypeResponse

    /**
     * This is not a suspend function: it returns a Retrofit Call holding a raw JsonObject, so the
     * caller reads the price fields itself.
     */
    @GET("config/vip_price.json")
    fun getVipConfig(): Call<JsonObject>
}
