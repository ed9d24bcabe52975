/*
 * Replaces each outgoing request's headers with the app's device and session set, sends it on, and
 * writes the exchange to the network log, returning the response unchanged. intercept calls
 * buildHeaders before proceeding, and bodyToString for POST and PUT bodies that are not uploads.
 * Image URLs are returned right after the call, without logging.
 */
package app.net.interceptor

import android.os.Build
import app.data.cache.UserSession
import app.util.AppLogger
import com.mirenex.rockfitness.BuildConfig
import com.mirenex.rockfitness.app.App
import java.io.IOException
import java.net.URLDecoder
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class ApiLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestTmp = chain.request()
        // headers() replaces every header the incoming request had, so only the buildHeaders map
        // is sent.
        val request = requestTmp.newBuilder().headers(this.buildHeaders(requestTmp.url.toString()).toHeaders()).build()
        val url = request.url

        val t1 = System.nanoTime()
        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        // peekBody copies at most 1 MiB without consuming the live body, so longer responses are
        // logged cut off and the caller still reads the original stream.
        val responseBody = response.peekBody(1024L * 1024)

        //过滤图片接口
        if (url.toString().contains(".png")
            || url.toString().contains(".jpg")
            || url.toString().contains(".jpeg")
            || url.toString().contains(".gif")

        ) {
            return response
        }

        //取出api方法
        var api = url.toString().replace(BuildConfig.WX_BASE_URL, "")
        // Keeps only the part before the last '?', e.g. "User/Info?id=1" left after removing
        // WX_BASE_URL gives "User/Info".
        if (api.contains("?")) {
            api = api.substring(0, api.lastIndexOf("?"))
        }
        //日志中不输出sid
        val headers = request.headers.newBuilder().removeAll("sid").build().toString()
        // sid is removed only from this logged copy; the request that was sent still carries it.
        AppLogger.logNetwork(String.format("请求header>>$headers"))
        // Non-upload bodies are URL-decoded for the log, which also turns '+' into spaces; a
        // malformed % escape falls back to the raw text through runCatching.
        if ("POST" == request.method || "PUT" == request.method) {
            // Uploads log the RequestBody object's toString rather than reading the file content.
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
            // Elapsed time is nanoseconds divided by 1e6 to one decimal, e.g. 12,345,678 ns prints
            // 12.3ms.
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

        val result = responseBody.string()
        // Longer bodies are logged in 4000-character slices over length/4000 + 1 passes, the last
        // taking the rest, e.g. 9000 characters log as 0-4000, 4000-8000 and 8000-9000.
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





        return response
    }

    /**
     * sid is sent on every URL except those containing "App/Config"; d-name joins brand and model
     * with no separator, e.g. "google" and "Pixel 7" give "googlePixel 7".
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
     * 把RequestBody 转String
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
