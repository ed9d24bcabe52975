/*
 * Declares the HTTP endpoints as suspend functions that Retrofit implements for whichever
 * ApiManager service the caller uses. Every method therefore exists on every service, and its path
 * resolves against that service's base URL. Almost all are POSTs of a RequestBody built by the
 * caller. Results typed as BaseResult are decoded with Gson, while ResponseBody results come back
 * undecoded and must be closed by the caller. The two GETs take query parameters instead of a
 * body.
 */
package api

import com.mirenex.rockfitness.model.BaseResult
import com.mirenex.rockfitness.model.CommonResult
import com.mirenex.rockfitness.model.ConfigResult
import com.mirenex.rockfitness.model.CourseDelRsp
import com.mirenex.rockfitness.model.DesktopRsp
import com.mirenex.rockfitness.model.HomePageRsp
import com.mirenex.rockfitness.model.PracticeRecordListRsp
import com.mirenex.rockfitness.model.PracticeRecordRsp
import com.mirenex.rockfitness.model.VersionRsp
import com.mirenex.rockfitness.model.WXAccessTokenBean
import com.mirenex.rockfitness.model.course.MiniCourseInfoRes
import com.mirenex.rockfitness.model.course.QuickPracticeRsp
import com.mirenex.rockfitness.model.course.UserPracticeRsp
import com.mirenex.rockfitness.model.sku.AliPayRsp
import com.mirenex.rockfitness.model.sku.ObRsp
import com.mirenex.rockfitness.model.sku.PayStatusRsp
import com.mirenex.rockfitness.model.sku.WxPayRsp
import com.mirenex.rockfitness.model.user.CardConsumeRsp
import com.mirenex.rockfitness.model.user.DailyCourseRsp
import com.mirenex.rockfitness.model.user.LoginRes
import com.mirenex.rockfitness.model.user.PracticeCardListRsp
import com.mirenex.rockfitness.model.user.UploadQnRsp
import com.mirenex.rockfitness.model.user.UserCourseListRsp
import com.mirenex.rockfitness.model.user.UserInfoRsp
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 接口定义: 主服务 (ApiManager.mainService), 归因服务 (bdService) 和微信服务 (wxService) 共用
 */
interface HttpUtil2 {
    /**
     * Paths carry no leading slash, so Retrofit appends them to the whole base URL and keeps any
     * path the base URL ends with.
     */
    @POST("App/Config/info")
    suspend fun configInfo(@Body body: RequestBody): BaseResult<ConfigResult>

    @POST("App/Desktop/info")
    suspend fun postDesktop(@Body body: RequestBody): BaseResult<DesktopRsp>

    /**
     * postActive, reportEvent and appAttribution all post to the same path and return the raw
     * body; they differ only by name.
     */
    @POST("App/Event/active")
    suspend fun postActive(@Body body: RequestBody): ResponseBody

    @POST("App/Event/active")
    suspend fun reportEvent(@Body body: RequestBody): ResponseBody

    @POST("App/Event/active")
    suspend fun appAttribution(@Body body: RequestBody): ResponseBody

    @POST("App/Version/info")
    suspend fun getVersion(@Body body: RequestBody): BaseResult<VersionRsp>

    @POST("App/User/login")
    suspend fun postLogin(@Body body: RequestBody): BaseResult<LoginRes>

    @POST("App/User/sendSms")
    suspend fun sendSms(@Body body: RequestBody): ResponseBody

    @POST("App/User/info")
    suspend fun userInfo(@Body body: RequestBody): BaseResult<UserInfoRsp>

    @POST("App/User/update")
    suspend fun updateUser(@Body body: RequestBody): BaseResult<JSONObject>

    @POST("App/User/qnToken")
    suspend fun getQn(@Body body: RequestBody): BaseResult<UploadQnRsp>

    @POST("App/Course/home")
    suspend fun getHomePage(@Body body: RequestBody): BaseResult<HomePageRsp>

    @POST("App/Course/daily")
    suspend fun getDailyCourse(@Body body: RequestBody): BaseResult<DailyCourseRsp>

    @POST("App/Course/quick")
    suspend fun quickPractice(@Body body: RequestBody): BaseResult<QuickPracticeRsp>

    @POST("App/Course/detail")
    suspend fun miniCourseDetail(@Body body: RequestBody): BaseResult<MiniCourseInfoRes>

    /**
     * collectCourse returns CommonResult, while cancelCollect and userCollectDel below post to one
     * shared path and both return CourseDelRsp.
     */
    @POST("App/Collect/add")
    suspend fun collectCourse(@Body body: RequestBody): BaseResult<CommonResult>

    @POST("App/Collect/del")
    suspend fun cancelCollect(@Body body: RequestBody): BaseResult<CourseDelRsp>

    @POST("App/Collect/del")
    suspend fun userCollectDel(@Body body: RequestBody): BaseResult<CourseDelRsp>

    @POST("App/Collect/list")
    suspend fun getUserCollectList(@Body body: RequestBody): BaseResult<UserCourseListRsp>

    /**
     * The practice list shares UserCourseListRsp with the collect list, so both lists decode into
     * the same shape.
     */
    @POST("App/Practice/list")
    suspend fun getUserPracticeList(@Body body: RequestBody): BaseResult<UserCourseListRsp>

    @POST("App/Practice/del")
    suspend fun userPracticeDel(@Body body: RequestBody): BaseResult<CourseDelRsp>

    @POST("App/Practice/report")
    suspend fun userPractice(@Body body: RequestBody): BaseResult<UserPracticeRsp>

    @POST("App/Practice/record")
    suspend fun getPracticeRecord(@Body body: RequestBody): BaseResult<PracticeRecordRsp>

    @POST("App/Practice/recordList")
    suspend fun getPracticeRecordList(@Body body: RequestBody): BaseResult<PracticeRecordListRsp>

    @POST("App/Card/list")
    suspend fun getPracticeCardList(@Body body: RequestBody): BaseResult<PracticeCardListRsp>

    @POST("App/Card/consume")
    suspend fun cardConsume(@Body body: RequestBody): BaseResult<CardConsumeRsp>

    @POST("App/Pay/sku")
    suspend fun getSku(@Body body: RequestBody): BaseResult<ObRsp>

    @POST("App/Pay/wx")
    suspend fun wxPay(@Body body: RequestBody): BaseResult<WxPayRsp>

    @POST("App/Pay/ali")
    suspend fun aliPay(@Body body: RequestBody): BaseResult<AliPayRsp>

    @POST("App/Pay/status")
    suspend fun payStatus(@Body body: RequestBody): BaseResult<PayStatusRsp>

    /**
     * This path lands directly under the base URL of the service it is called on, and the body
     * comes back raw.
     */
    @POST("attribution")
    suspend fun attribution(@Body body: RequestBody): ResponseBody

    /**
     * A GET whose four arguments become query parameters. Retrofit leaves out any parameter whose
     * value is null, so a null code drops code from the URL.
     */
    @GET("sns/oauth2/access_token")
    suspend fun getAccessToken(
        @Query("appid") appid: String, @Query("secret") secret: String,
        @Query("code") code: String?, @Query("grant_type") grantType: String
    ): WXAccessTokenBean

    /**
     * Follows the same query rules as getAccessToken: a null refreshToken omits refresh_token, and
     * the reply decodes into the same WXAccessTokenBean.
     */
    @GET("sns/oauth2/refresh_token")
    suspend fun refreshAccessToken(
        @Query("appid") appid: String, @Query("grant_type") grantType: String,
        @Query("refresh_token") refreshToken: String?
    ): WXAccessTokenBean
}
