/*
 * Runs the service interceptors through OkHttp against a local HttpServer whose status and body
 * each case sets in reply before calling. call sends a GET, or a POST when a body is given, with a
 * single interceptor added. wrapped parses the result as BaseResult<JsonElement> to check how
 * ResultWrappingInterceptor folds any reply into code and details.
 */
package app.net.interceptor

import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.mirenex.rockfitness.model.BaseResult
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The services' interceptors against a server whose reply each case sets. */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {
    /**
     * This holds the status and body that the next request receives, and each case sets it before
     * calling.
     */
    private var reply = 200 to ""
    /**
     * Port 0 lets the system pick a free port, which call reads back from server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = reply.second.toByteArray()
            // For HttpServer, a length of -1 means no body, whereas 0 would mean a chunked body.
            ex.sendResponseHeaders(reply.first, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @Before
    fun setUp() {
        // Any read of ANDROID_ID during a case gets this fixed value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    @After
    fun tearDown() = server.stop(0)

    private fun call(interceptor: Interceptor, body: String? = null): String {
        val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/App/Test/info")
            .apply { body?.let { post(it.toRequestBody()) } }.build()
        return OkHttpClient.Builder().addInterceptor(interceptor).build().newCall(request).execute().body!!.string()
    }

    private fun wrapped(body: String? = null): BaseResult<JsonElement> =
        Gson().fromJson(call(ResultWrappingInterceptor(), body), object : TypeToken<BaseResult<JsonElement>>() {}.type)

    @Test
    fun wrapsTheWholeBodyUnderItsStatus() {
        // A body of 300,000 numbers, about 1.5 MB, must come through whole inside details.
        reply = 200 to List(300_000) { "1234" }.joinToString(",", "[", "]")
        assertEquals(300_000, wrapped().details!!.asJsonArray.size())
        // A non-JSON 500 reply must still be wrapped, with the HTTP status as code and the raw
        // text kept as a JSON string.
        reply = 500 to "<html>error</html>"
        wrapped().let {
            assertEquals(500, it.code)
            assertEquals("<html>error</html>", it.details!!.asString)
        }
    }

    @Test
    fun requestBodiesWithAPercentSignAreLoggedAndSent() {
        reply = 200 to """{"code":200,"message":"success"}"""
        // A percent sign in the request body must not break either interceptor, and
        // ApiLogInterceptor must return the server's reply unchanged.
        assertEquals(200, wrapped("""{"rate":"50%"}""").code)
        assertEquals(reply.second, call(ApiLogInterceptor(), """{"rate":"50%"}"""))
    }
}
