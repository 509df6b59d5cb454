package app.mbti.heart.core.model.state

/** The state of a list load, as the list screens show it. */
class ResponseData<T>(
    val isSuccess: Boolean,
    val errorMsg: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val showLoading: Boolean = false,
    val listData: ArrayList<T> = arrayListOf(),
)
