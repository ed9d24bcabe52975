/*
 * Adds the app's device and session headers to each request, logs the exchange, and rewrites
 * non-image response bodies so they start with a code field. intercept calls buildHeaders before
 * proceeding, and bodyToString for POST and PUT bodies that are not uploads. It then reads the
 * full body through a peeked copy, closes the original and returns a rebuilt response. An empty
 * object becomes a serialized CommonResult, and any other body lacking that prefix is nested under
 * the HTTP status.
 */
package app.net.interceptor

import android.os.Build
import app.data.cache.UserSession
import app.util.AppLogger
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.mirenex.rockfitness.BuildConfig
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.model.CommonResult
import java.io.IOException
import java.net.URLDecoder
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

/**
 * 拦截器，用于把返回结果包装为统一的结果结构体
 */
class ResultWrappingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestTmp = chain.request()
        // headers() replaces every header the incoming request had with the buildHeaders map.
        val request = requestTmp.newBuilder().headers(this.buildHeaders(requestTmp.url.toString()).toHeaders()).build()
        val url = request.url

        val t1 = System.nanoTime()
        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        // peekBody(Long.MAX_VALUE) copies the entire body into memory, so the wrapped result is
        // built from the full text however large it is.
        val responseBody = response.peekBody(Long.MAX_VALUE)

        //过滤图片接口
        if (url.toString().contains(".png")
            || url.toString().contains(".jpg")
            || url.toString().contains(".jpeg")
            || url.toString().contains(".gif")

        ) {
            // Image responses are returned unwrapped, with their original body still open for the
            // caller.
            return response
        }

        //取出api方法
        var api = url.toString().replace(BuildConfig.BASE_URL, "")
        // The API name drops BASE_URL and everything from the last '?', so "User/Info?id=1" gives
        // "User/Info".
        if (api.contains("?")) {
            api = api.substring(0, api.lastIndexOf("?"))
        }
        //日志中不输出sid
        val headers = request.headers.newBuilder().removeAll("sid").build().toString()
        // sid is removed only from the logged copy of the headers.
        AppLogger.logNetwork(String.format("请求header>>$headers"))
        // Non-upload bodies are URL-decoded for the log, falling back to the raw text on a
        // malformed escape; uploads log only the RequestBody's toString.
        if ("POST" == request.method || "PUT" == request.method ) {
            if (api.contains("UpLoadFile")) {
                //表单提交记录文件
                AppLogger.logNetwork(
                    String.format(
                        "%s%n%s%n%s%n%s%n%s%n",
                        "请求URL>>$url",
                        "API>>$api",
                        "请求方法>>" + request.method,
                        "请求参数>>" + request.body,
                        "请求耗时>>" + String.format("%.1f", (t2 - t1).toDouble() / 1e6) + "ms"
                    )
                )
            } else {
                //把json转成String数据，去解码
                AppLogger.logNetwork(
                    String.format(
                        "%s%n%s%n%s%n%s%n%s%n",
                        "请求URL>>$url",
                        "API>>$api",
                        "请求方法>>" + request.method,
                        "请求参数>>" + bodyToString(request.body).let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) },
                        "请求耗时>>" + String.format("%.1f", (t2 - t1).toDouble() / 1e6) + "ms"
                    )
                )
            }
        } else {
            // Elapsed time covers chain.proceed, in nanoseconds divided by 1e6 to one decimal,
            // e.g. 12,345,678 ns prints 12.3ms.
            AppLogger.logNetwork(
                String.format(
                    "%s%n%s%n%s%n%s%n",
                    "请求URL>>$url",
                    "API>>$api",
                    "请求方法>>" + request.method,
                    "请求耗时>>" + String.format("%.1f", (t2 - t1).toDouble() / 1e6) + "ms"
                )
            )
        }

        // Read from the peeked copy; the original body is closed, as it is replaced below.
        var result = responseBody.string()
        // response.code and response.message, read below, come from the status line, so they stay
        // readable after this close.
        response.close()



        // 空对象替换为默认结果
        if ("{}" == result){
            // Only the exact text {} is replaced; whitespace inside or around it is not matched.
            result= Gson().toJson(CommonResult())
        }

        //不是以code开头的结果统一包装
        if (!result.startsWith("{\"code\"")){
            // Any body not starting exactly with {"code" is embedded as details, under the HTTP
            // status. Example: [1] becomes {"code":200,"message":"success","details":[1]}; a body
            // that is not JSON becomes a string.
            val details = runCatching { JsonParser.parseString(result) }.getOrElse { JsonPrimitive(result) }
            // Only a plain prefix is tested, so {"message":"ok","code":0} or a body with leading
            // whitespace still gets wrapped; message is "success" for 2xx statuses and the HTTP
            // reason phrase otherwise.
            result = Gson().toJson(mapOf("code" to response.code, "message" to if (response.isSuccessful) "success" else response.message, "details" to details))
        }

        // The new body keeps the server's content type, so converters downstream parse the wrapped
        // JSON in place of the raw body.
        val wrappedBody = ResponseBody.create(responseBody.contentType(), result)

        // 重新构建response，返回新的response对象
        val wrappedResponse = response.newBuilder().body(wrappedBody).build()



        // The wrapped text, not the raw body, is logged, in 4000-character slices when longer,
        // e.g. 9000 characters as 0-4000, 4000-8000 and 8000-9000.
        if (result.length > 4000) {
            //大于4000全截取
            for (i in 0..result.length / 4000) {
                //剩余字符串大于4000全截取
                if ((i + 1) * 4000 < result.length) {
                    AppLogger.logNetwork(
                        String.format(
                            "%s%n%s%n%s%n",
                            "API>>$api" +
                            " 请求结果>>>" + result.substring(i * 4000, (i + 1) * 4000),
                            " ",
                            " "
                        )
                    )
                } else {
                    AppLogger.logNetwork(
                        String.format(
                            "%s%n%s%n%s%n",
                            "API>>$api" +
                            " 请求结果>>>" + result.substring(i * 4000),
                            " ",
                            " "
                        )
                    )
                }
            }
        } else {
            AppLogger.logNetwork(
                String.format(
                    "%s%n%s%n%s%n",
                    "API>>$api" +
                    " 请求结果>>>$result", " ", ""
                )
            )
        }



        return wrappedResponse
    }

    /**
     * sid is omitted for URLs containing "App/Config"; d-name joins brand and model with no
     * separator.
     */
    fun buildHeaders(url: String): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json; charset=UTF-8"
        headers["d-type"] = "2"
        headers["d-channel"] = "8100002"
        headers["d-id"] = App.deviceId
        headers["d-name"] = Build.BRAND + Build.MODEL
        headers["d-os"] = Build.VERSION.RELEASE
        headers["version"] = BuildConfig.VERSION_NAME
        if (!url.contains("App/Config")) {
            headers["sid"] = UserSession.getSid()
        }

        headers["uid"] = UserSession.getUid()
        headers["sign"] = ""
        headers["is-gray"] = ""

        return headers
    }


    /**
     *  把RequestBody 转String
     */
    fun bodyToString(body: RequestBody?): String {
        // A null body yields an empty string; an IOException while writing leaves this placeholder
        // as the result.
        var bodyStr = "did not work"
        try {
            val buffer = Buffer()
            if (body == null) {
                return ""
            } else {
                body.writeTo(buffer)
                bodyStr = buffer.readUtf8()
            }
        } catch (e: IOException) {

        }

        return bodyStr
    }


}
