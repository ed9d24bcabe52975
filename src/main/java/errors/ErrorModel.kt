package errors

import java.io.Serializable

/**
 * 请求失败的结果: 服务器的 code 和 message, 或网络异常, 带上发起请求时的 apiIndex
 */
class ErrorModel(
    var code: Int,
    var message: String?,
    var isToastErrorMsg: Boolean = false,
    var apiIndex: Int = 0
) : Serializable
