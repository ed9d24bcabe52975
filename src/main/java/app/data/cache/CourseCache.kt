/*
 * Keeps courses and remote config entries in memory, backed by JSON strings and version strings in
 * KeyValueStore. saveCourses and saveConfig store the raw JSON with its version and then rebuild
 * the matching list by parsing it. reload rebuilds both lists from what was stored earlier, and
 * until one of these runs the lists are empty, so lookups find nothing. hasNewVersion and
 * getVersionMap read the same stored versions, using "1" for courses and "2" for config. The quick
 * practice request is kept as Gson JSON under its own key.
 */
package app.data.cache

import app.util.AppLogger
import app.util.KeyValueStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirenex.rockfitness.model.ConfigResult
import com.mirenex.rockfitness.model.RemoteDic
import com.mirenex.rockfitness.model.course.AreaListModel
import com.mirenex.rockfitness.model.course.CourseModel
import com.mirenex.rockfitness.model.course.QuickPracticeReq
import kotlin.random.Random

object CourseCache {
    /**
     * Replaced as a whole by saveCourses and reload, and every lookup scans it linearly.
     */
    private val courses = mutableListOf<CourseModel>()
    private val remoteDicList = mutableListOf<RemoteDic>()

    fun isCoursesEmpty(): Boolean {
        return courses.isEmpty()
    }

    /**
     * Keeps the order of ids, drops ids with no cached course and repeats duplicates. For example,
     * ids [3, 99, 3] with only course 3 cached give [course3, course3].
     */
    fun getCoursesByIds(ids: List<Int>?): List<CourseModel> {
        if (ids == null || ids.isEmpty()) return mutableListOf()
        val result = mutableListOf<CourseModel>()
        for (id in ids) {
            findCourseById(id)?.let {
                result.add(it)
            }
        }
        return result
    }

    fun findCourseById(id: Int): CourseModel? {
        return courses.find { it.id == id }
    }

    /**
     * Uses the value of the first entry whose key is course_plan, and returns null when no such
     * entry exists or its JSON fails to parse.
     */
    fun getCoursePlan(): AreaListModel? {
        var planStr: String? = null
        for (item in remoteDicList) {
            if (item.key == "course_plan") {
                planStr = item.value
                break
            }
        }
        if (planStr == null) return null
        val type = object: TypeToken<AreaListModel>(){}.type
        try {
            return Gson().fromJson<AreaListModel>(planStr, type)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun saveConfig(configStr: String?, version: String?) {
        // Any null or empty argument leaves both the stored values and the in-memory list
        // untouched.
        if (configStr == null || configStr.isEmpty() || version == null || version.isEmpty()) return
        KeyValueStore.putString("KEY_CONFIG", configStr)
        KeyValueStore.putString("KEY_CONFIG_VERSION", version)
        // The string is stored before it is parsed, so malformed JSON is still kept with its
        // version while the list becomes empty.
        remoteDicList.clear()
        remoteDicList.addAll(parseRemoteDics(configStr))
    }

    fun saveCourses(coursesStr: String?, version: String?) {
        if (coursesStr == null || coursesStr.isEmpty() || version == null || version.isEmpty()) return
        KeyValueStore.putString("KEY_COURSE", coursesStr)
        KeyValueStore.putString("KEY_COURSE_VERSION", version)
        courses.clear()
        courses.addAll(parseCourses(coursesStr))
    }

    /**
     * Loops until count distinct courses other than excludedId are picked; it never ends if courses is
     * empty or holds fewer than count such courses, so callers must ensure enough exist.
     */
    fun getLikeCourses(excludedId: Int, count: Int): MutableList<CourseModel> {
        val result = mutableListOf<CourseModel>()
        while (result.size < count) {
            // With an empty courses list, nextInt(0) throws IllegalArgumentException rather than
            // looping.
            val index = Random.nextInt(courses.size)
            val course = courses[index]
            if (course.id != excludedId && !result.contains(course)) {
                AppLogger.logDefault("add like model, id = ${course.id}")
                result.add(course)
            }
        }
        return result
    }

    fun saveQuickPracticeReq(req: QuickPracticeReq) {
        val reqStr = Gson().toJson(req)
        KeyValueStore.putString("KEY_QUICK_CONFIG", reqStr)
    }

    fun getVersionMap(): MutableMap<String, String> {
        // A version that was never saved reads as "0".
        val result = mutableMapOf<String, String>()
        // 课程版本
        result["1"] = KeyValueStore.getStringOrDefault("KEY_COURSE_VERSION", "0")
        // 配置版本
        result["2"] = KeyValueStore.getStringOrDefault("KEY_CONFIG_VERSION", "0")
        return result
    }

    fun getQuickPracticeReq(): QuickPracticeReq {
        // When nothing is stored, the first read writes the default back, so later reads return
        // the same values until saveQuickPracticeReq replaces them.
        val reqStr = KeyValueStore.getString("KEY_QUICK_CONFIG")
        return if (reqStr == null || reqStr.isEmpty()) {
            val req = createDefaultQuickPracticeReq()
            KeyValueStore.putString("KEY_QUICK_CONFIG", Gson().toJson(req))
            req
        } else Gson().fromJson(reqStr, QuickPracticeReq::class.java)
    }

    private fun createDefaultQuickPracticeReq(): QuickPracticeReq {
        val request =  QuickPracticeReq()
        request.praticeDuration = 2
        request.praticePart = mutableListOf(1)
        request.praticeTarget = 1
        request.praticeLevel = 1
        request.praticeTool = 1
        request.praticeFirst = 2
        request.praticeLast = 2
        return request
    }

    /**
     * Compares the versions as plain strings, so any difference counts, including a lower value.
     * For example, a stored "0" compared with a new course version "5" returns true.
     */
    fun hasNewVersion(configResult: ConfigResult): Boolean {
        // 课程版本
        val currentCourseVersion = KeyValueStore.getStringOrDefault("KEY_COURSE_VERSION", "0")
        val newCourseVersion = configResult.getVersion("1")
        // 配置版本
        val currentConfigVersion = KeyValueStore.getStringOrDefault("KEY_CONFIG_VERSION", "0")
        val newConfigVersion = configResult.getVersion("2")
        // 只要有一个有新版本，则更新
        return currentCourseVersion != newCourseVersion
                || currentConfigVersion != newConfigVersion
    }

    /**
     * A null, empty or malformed stored string leaves the matching list empty.
     */
    fun reload() {
        remoteDicList.clear()
        remoteDicList.addAll(parseRemoteDics(KeyValueStore.getString("KEY_CONFIG")))

        courses.clear()
        courses.addAll(parseCourses(KeyValueStore.getString("KEY_COURSE")))
    }

    /**
     * Parse failures are swallowed and yield an empty list, so callers cannot tell bad JSON apart
     * from no config.
     */
    private fun parseRemoteDics(configStr: String?): MutableList<RemoteDic> {
        if (configStr == null || configStr.isEmpty()) {
            return mutableListOf()
        }
        val type = object: TypeToken<MutableList<RemoteDic>>(){}.type
        return try {
            Gson().fromJson<MutableList<RemoteDic>>(configStr, type)
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    fun parseCourses(coursesStr: String?): MutableList<CourseModel> {
        if (coursesStr == null || coursesStr.isEmpty()) {
            return mutableListOf()
        }
        val type = object: TypeToken<MutableList<CourseModel>>(){}.type
        return try {
            Gson().fromJson<MutableList<CourseModel>>(coursesStr, type)
        } catch (e: Exception) {
            mutableListOf()
        }
    }
}
