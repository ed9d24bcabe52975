/*
 * Base ViewModel that sends JSON POST requests through the HttpUtil services and publishes their
 * outcome on LiveData fields that screens observe. Most requests go through launch, which runs the
 * call in viewModelScope. It stores details on code 200 and turns other codes or thrown errors
 * into an ErrorModel on errorData, tagged with apiIndex. getConfigInfo fills configResult.
 * updateData takes such a ConfigResult, downloads two files concurrently, caches them in
 * CourseCache and stores the parsed courses through courseDao, whose returned ids arrive in ids.
 * sleep drives a countdown on finishDelay.
 */
package com.mirenex.rockfitness.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.cache.CourseCache
import app.data.cache.UserSession
import app.util.AppLogger
import com.google.gson.Gson
import com.mirenex.rockfitness.db.RfDatabaseManager
import com.mirenex.rockfitness.http.HttpUtil
import com.mirenex.rockfitness.model.BaseResult
import com.mirenex.rockfitness.model.ConfigResult
import com.mirenex.rockfitness.model.course.CourseModel
import com.mirenex.rockfitness.model.user.CardConsumeRsp
import com.mirenex.rockfitness.model.user.UserInfoRsp
import dao.ConfigDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.HttpUtil2
import errors.ErrorModel
import errors.ErrorUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

open class BaseViewModel : ViewModel() {

    /**
     * The three services are created lazily, on first access, from the shared HttpUtil instance,
     * while courseDao is fetched as soon as the ViewModel is constructed.
     */
    val httpUtil: HttpUtil2 by lazy { HttpUtil.getInstance().getService() }
    val wxHttpUtil: HttpUtil2 by lazy { HttpUtil.getInstance().getServiceWX() }
    val bdHttpUtil: HttpUtil2 by lazy { HttpUtil.getInstance().getServiceBD() }
    val courseDao: ConfigDao = RfDatabaseManager.getDatabase().configDao()

    /**
     * Holds the remaining milliseconds of the countdown started by sleep and reaches 0 when the
     * wait ends.
     */
    val finishDelay: MutableLiveData<Long> = MutableLiveData()
    var isShowLoading: MutableLiveData<Boolean> = MutableLiveData()
    val ids: MutableLiveData<List<Long>> = MutableLiveData()
    var userInfo: MutableLiveData<UserInfoRsp> = MutableLiveData()
    var errorData: MutableLiveData<ErrorModel> = MutableLiveData()
    var configResult: MutableLiveData<ConfigResult> = MutableLiveData()
    var cardConsumeRsp: MutableLiveData<CardConsumeRsp> = MutableLiveData()

    fun cardConsume() {
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        // The body is the JSON object {"cardConsume":1}, the reply lands in cardConsumeRsp, and
        // failures carry apiIndex 52.
        paramsMap["cardConsume"] = 1
        val strEntity = Gson().toJson(paramsMap)
        val body = getRequestBody(strEntity)
        launch({
            httpUtil.cardConsume(body)
        }, cardConsumeRsp, apiIndex = 52)
    }

    fun getConfigInfo() {
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        // Sends the version map held by CourseCache under the key version, and the reply lands in
        // configResult.
        paramsMap["version"] = CourseCache.getVersionMap()
        val strEntity = Gson().toJson(paramsMap)
        val body = getRequestBody(strEntity)
        launch({
            httpUtil.configInfo(body)
        }, configResult, apiIndex = 33)
    }

    /**
     * Returns the response text of a GET request, or an empty string for an empty URL, a
     * non-success status, a missing body or any exception. The request runs on Dispatchers.IO, so
     * a caller on the main thread does not block.
     */
    suspend fun getFromUrl(urlString: String): String = if (urlString.isEmpty()) "" else {
        AppLogger.logDefault("urlString ==> $urlString")
        withContext(Dispatchers.IO) {
            var rsp = ""
            val request = Request.Builder()
                .url(urlString)
                .build()
            val client = OkHttpClient.Builder()
                .build()

            try {
                val response = client.newCall(request).execute()
                rsp = if (response.isSuccessful) response.body?.string() ?: "" else ""
                response.close()
            } catch (ex: Exception) {

            }
            return@withContext rsp
        }
    }

    /**
     * 获取数据
     */
    fun getUserInfo() {
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        // An empty map serializes to {}, so the request body is an empty JSON object.
        val strEntity = Gson().toJson(paramsMap)
        val body: RequestBody = getRequestBody(strEntity)
        launch({ httpUtil.userInfo(body) }, userInfo)
    }

    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<T>,
        resultData: MutableLiveData<T>,
        isShowLoading: Boolean = false,
        isToastErrorMsg: Boolean = false,
        apiIndex: Int = 0
    ) {
        // The parameter shadows the isShowLoading field, and when it is true the field is posted
        // true before the request starts.
        if (isShowLoading) { showLoading() }
        viewModelScope.launch {
                try {
                    val result = block.invoke(this)
                    // Only code 200 counts as success, and details is written with value, which
                    // works because viewModelScope resumes on the main thread.
                    if (result.code == 200) {
                        resultData.value = result.details
                    } else {
                        // Code 2007 also calls UserSession.logOut, and the error is then reported
                        // like any other non-200 code.
                        if (result.code == 2007) {
                            UserSession.logOut()
                        }
                        setError(ErrorModel(result.code, result.message, isToastErrorMsg, apiIndex))
                    }
                } catch (ex: Throwable) {
                    // Thrown exceptions are converted by ErrorUtil, then stamped with this call's
                    // apiIndex and toast flag so observers can tell which request failed.
                    val error = ErrorUtil.getError(ex)
                    error.apiIndex = apiIndex
                    error.isToastErrorMsg = isToastErrorMsg
                    setError(error)
                } finally {
                    // Runs on success and on failure, posting false even when loading was never
                    // shown.
                    dismissLoading()
                }
        }
    }

    /**
     * Counts down in whole seconds and posts the remaining time after each one. For 2500 ms it
     * posts 2500, then 1500 and 500, waits the last 500 ms and posts 0. A duration of 1000 or less
     * is posted once, waited out, then followed by 0.
     */
    fun sleep(duration: Long) {
        var time = duration
        finishDelay.postValue(time)
        viewModelScope.launch {
            if (time > 1000) {
                while (time > 1000) {
                    delay(1000L)
                    time -= 1000L
                    finishDelay.postValue(time)
                }
            }
            delay(time)
            time = 0
            finishDelay.postValue(time)
        }
    }


    private fun dismissLoading() {
        isShowLoading.postValue(false)
    }


    /**
     * Works like launch but for local work such as database calls. A non-null result is stored, a
     * null result becomes ErrorUtil's empty error, and no loading state is posted.
     */
    fun <T> launchDBDo(
        block: suspend CoroutineScope.() -> T,
        resultData: MutableLiveData<T>,
        isToastErrorMsg: Boolean = false,
        apiIndex: Int = 0
    ) {
        viewModelScope.launch {
                try {
                    val result = block.invoke(this)
                    if (result != null) {
                        resultData.value = result
                    } else {
                        setError(ErrorUtil.getEmptyError(apiIndex))
                    }
                } catch (ex: Throwable) {
                    val error = ErrorUtil.getError(ex, apiIndex)
                    error.apiIndex = apiIndex
                    error.isToastErrorMsg = isToastErrorMsg
                    setError(error)
                }
        }
    }

    /**
     * Passes the raw ResponseBody through without checking any result code, so only thrown errors
     * reach errorData.
     */
    fun launchResponse(
        block: suspend CoroutineScope.() -> ResponseBody,
        resultData: MutableLiveData<ResponseBody>,
        isToastErrorMsg: Boolean = false,
        apiIndex: Int = 0
    ) {
        viewModelScope.launch {
                try {
                    val result = block.invoke(this)
                    resultData.value = result
                } catch (ex: Throwable) {
                    val error = ErrorUtil.getError(ex, apiIndex)
                    error.apiIndex = apiIndex
                    error.isToastErrorMsg = isToastErrorMsg
                    setError(error)
                }
        }
    }
    /**
     * 设置错误消息
     */
    private fun setError(error: ErrorModel) {
        // postValue lets errors be reported from any thread, and observers receive the latest
        // value on the main thread.
        errorData.postValue(error)
    }

    /**
     * 展示加载
     */
    private fun showLoading() {
        isShowLoading.postValue(true)
    }

    /**
     * RequestBody
     */
    fun getRequestBody(content: String): RequestBody {
        // Every body built here is sent as UTF-8 JSON.
        return content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * 保存
     */
    fun saveCourses(courses: List<CourseModel>) {
        // The ids returned by insertCourses are published on ids.
        launchDBDo({
            courseDao.insertCourses(courses)
        }, ids)
    }

    fun updateData(configResult: ConfigResult) {
        viewModelScope.launch {
            // Both downloads start before either is awaited, so the two files are fetched
            // concurrently, and a missing URL yields null without any request.
            val course = async {
                val courseUrl = configResult.getUrl("1") ?: return@async null
                return@async getFromUrl(courseUrl)
            }
            val config = async {
                val configUrl = configResult.getUrl("2") ?: return@async null
                return@async getFromUrl(configUrl)
            }
            // The course text is saved with the version for key "1" and the config text with the
            // version for key "2", matching the URLs fetched above.
            CourseCache.saveCourses(course.await(), configResult.getVersion("1"))
            CourseCache.saveConfig(config.await(), configResult.getVersion("2"))
            // Awaiting a completed Deferred again returns the same value, so the course text is
            // downloaded once but used for both caching and parsing.
            val courses = CourseCache.parseCourses(course.await())

            saveCourses(courses)
        }
    }
}
