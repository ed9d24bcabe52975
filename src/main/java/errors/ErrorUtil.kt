/*
 * Maps a request failure to an ErrorModel with a fixed code and message for each exception type,
 * optionally stamped with the failing request's apiIndex.
 */
package errors

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 把请求异常转成 ErrorModel
 */
object ErrorUtil {

    /**
     * An HttpException keeps its HTTP status as the code, so 404 gives 服务器错误(404). Any unmatched
     * exception gets code 1000 and its own message.
     */
    fun getError(ex: Throwable): ErrorModel = when (ex) {
        is HttpException -> ErrorModel(ex.code(), "服务器错误(${ex.code()})")
        is SocketTimeoutException -> ErrorModel(1002, "网络连接超时")
        is ConnectException, is UnknownHostException -> ErrorModel(1001, "网络不可用，请检查网络设置")
        is JsonParseException -> ErrorModel(1003, "数据解析错误")
        else -> ErrorModel(1000, ex.message ?: "未知错误")
    }

    fun getError(ex: Throwable, apiIndex: Int): ErrorModel = getError(ex).also { it.apiIndex = apiIndex }

    fun getEmptyError(apiIndex: Int) = ErrorModel(1004, "暂无数据", apiIndex = apiIndex)
}
