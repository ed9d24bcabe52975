/*
 * Sends the local course and config version map to the server and, when CourseCache reports a
 * newer version, downloads both payloads in parallel and saves them. onHandleIntent builds a JSON
 * body from CourseCache, posts it through the HttpUtil2 service, and passes the returned details
 * back to CourseCache for the version check. getFromUrl fetches each payload as text on the IO
 * dispatcher. Each download is cached with its own version, and the courses are also parsed and
 * inserted through ConfigDao. Any exception in that flow is logged and ends the run.
 */
package com.mirenex.rockfitness.service

import android.app.IntentService
import android.content.Intent
import api.HttpUtil2
import app.data.cache.CourseCache
import app.util.AppLogger
import com.google.gson.Gson
import com.mirenex.rockfitness.db.RfDatabaseManager
import com.mirenex.rockfitness.http.HttpUtil
import dao.ConfigDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 服务端版本大于本地版本时更新本地的课程和配置
 */
class ConfigService : IntentService("ConfigDataRequestService") {

    /**
     * Created on first use, so the HttpUtil singleton is first asked for its service inside the
     * launched coroutine.
     */
    private val httpUtil: HttpUtil2 by lazy {
        HttpUtil.getInstance().getService()
    }

    /**
     * Resolved when the service instance is constructed, unlike httpUtil.
     */
    private val configDao: ConfigDao = RfDatabaseManager.getDatabase().configDao()


    /**
     * Returns an empty string for an empty URL, an unsuccessful response or any exception, so
     * callers see a failed download the same as an empty body.
     */
    suspend fun getFromUrl(urlString: String): String {
        if (urlString.isEmpty()) return ""
        AppLogger.logDefault("service urlString ==> $urlString")
        return withContext(Dispatchers.IO) {
            var result = ""
            val request = Request.Builder().url(urlString).build()
            // A new OkHttpClient is built on each call.
            val client = OkHttpClient.Builder().build()
            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    result = response.body?.string() ?: ""
                }
                response.close()
            } catch (e: Exception) {
                // 请求失败时返回空字符串
            }
            result
        }
    }


    fun createRequestBody(content: String): RequestBody {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        return content.toRequestBody(mediaType)
    }

    /**
     * start service 的时候  可以 切换到子线程 去处理业务
     */
    @Deprecated("Deprecated in Java")
    override fun onHandleIntent(intent: Intent?) {
        AppLogger.logDefault("onHandleIntent")
        // onHandleIntent returns as soon as this coroutine is launched, while the request
        // continues on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val params: MutableMap<String, Any> = mutableMapOf()
                // The whole local version map goes under the key "version" in the JSON body.
                params["version"] = CourseCache.getVersionMap()
                val json = Gson().toJson(params)
                val body = createRequestBody(json)
                //配置的版本
                val result = httpUtil.configInfo(body)
                // A code other than 200, or null details, ends the run without touching the cache.
                if (result.code != 200) return@launch
                result.details?.let {
                    AppLogger.logDefault("service version : $it")
                    //需要更新了
                    if (CourseCache.hasNewVersion(it)) {
                        AppLogger.logDefault("needUpdateConfig")
                        //课程和配置并发请求
                        val courseDeferred = async {
                            // When no URL exists for a key, the deferred result is null rather
                            // than an empty string.
                            it.getUrl("1")?.let { url -> getFromUrl(url) }
                        }
                        val configDeferred = async {
                            it.getUrl("2")?.let { url -> getFromUrl(url) }
                        }
                        // Courses are saved before the config. Awaiting courseDeferred again for
                        // the database insert returns the same completed result and makes no
                        // second request.
                        CourseCache.saveCourses(
                            courseDeferred.await(),
                            it.getVersion("1")
                        )
                        CourseCache.saveConfig(
                            configDeferred.await(),
                            it.getVersion("2")
                        )
                        //保存课程数据到数据库
                        configDao.insertCourses(CourseCache.parseCourses(courseDeferred.await()))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.logDefault("service error: ${e.localizedMessage}")
            }
        }
    }

}
