/*
 * Builds Retrofit clients of the HttpUtil2 interface for three base URLs. Each client has 15
 * second connect and read timeouts and at most one interceptor: result wrapping for the main
 * service, logging for the wx service, and none for the bd service.
 */
package api

import app.net.interceptor.ApiLogInterceptor
import app.net.interceptor.ResultWrappingInterceptor
import com.mirenex.rockfitness.BuildConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 三个服务: 主服务 (结果包装), 微信服务 (日志), 归因服务
 */
class ApiManager {

    /**
     * Each call builds a new OkHttpClient and Retrofit proxy; nothing is cached per service.
     */
    fun mainService(): HttpUtil2 = create(BuildConfig.BASE_URL, ResultWrappingInterceptor())

    fun wxService(): HttpUtil2 = create(BuildConfig.WX_BASE_URL, ApiLogInterceptor())

    fun bdService(): HttpUtil2 = create(BuildConfig.BD_BASE_URL, null)

    private fun create(baseUrl: String, interceptor: Interceptor?): HttpUtil2 {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
        interceptor?.let { client.addInterceptor(it) }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HttpUtil2::class.java)
    }

    companion object {
        /**
         * lazy creates the single instance on the first getInstance call and is synchronized by
         * default.
         */
        private val manager by lazy { ApiManager() }

        fun getInstance() = manager
    }
}
