/*
 * Tests the config path. Agreeing in the splash screen's consent dialog starts ConfigService, and
 * the test runs it by hand as an IntentService. It then waits until the courses sit in
 * CourseCache, in the key-value store and in the Room table rf_courses. A second test drives
 * BaseViewModel directly to check how CourseCache.hasNewVersion compares a ConfigResult with the
 * versions already stored.
 */
package com.mirenex.rockfitness.service

import android.widget.TextView
import app.data.cache.CourseCache
import app.util.KeyValueStore
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.SplashActivity
import com.mirenex.rockfitness.base.BaseViewModel
import com.mirenex.rockfitness.db.RfDatabaseManager
import com.mirenex.rockfitness.model.ConfigResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConfigServiceTest {
    @Before
    fun setUp() {
        Host.start()
    }

    @After
    fun tearDown() = Host.stop()

    /**
     * COUNT(*) always yields one row, so moveToFirst then getInt(0) reads the count; use closes
     * the cursor.
     */
    private fun roomCount(): Int = RfDatabaseManager.getDatabase().openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM rf_courses").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun courseAndDictionaryFilesReachMmkvRoomAndTheCache() {
        assertTrue(CourseCache.isCoursesEmpty())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPositive).performClick()
        // Robolectric does not run started services itself. The consent tap must have queued
        // ConfigService, and the next line runs its handler on the test thread.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(ConfigService::class.java.name, started.component?.className)
        Robolectric.buildIntentService(ConfigService::class.java, started).create().handleIntent()
        // Room may hold the courses of an earlier test already: the service's work is in once the plan is too.
        Host.waitUntil { !CourseCache.isCoursesEmpty() && CourseCache.getCoursePlan() != null && roomCount() > 0 }
        assertNotNull(CourseCache.findCourseById(1))
        assertNotNull(CourseCache.getCoursePlan())
        // The store's course JSON and the Room table must hold the same number of courses.
        assertEquals(CourseCache.parseCourses(KeyValueStore.getString("KEY_COURSE")).size, roomCount())
        // The default "0" stands for no version stored, so any other value shows the service saved
        // one.
        assertTrue(KeyValueStore.getStringOrDefault("KEY_COURSE_VERSION", "0") != "0")
    }

    @Test
    fun theSameVersionsAreNotNewAndAnotherOneIs() {
        val vm = BaseViewModel()
        vm.getConfigInfo()
        Host.waitUntil { vm.configResult.value != null }
        val config = vm.configResult.value!!
        // Before updateData, the fetched versions count as new. After it, the same object does
        // not, so updateData stores what hasNewVersion compares against.
        assertTrue(CourseCache.hasNewVersion(config))
        vm.updateData(config)
        // ids gets a value once updateData has finished its work.
        Host.waitUntil { vm.ids.value != null }
        assertFalse(CourseCache.hasNewVersion(config))
        // A copy with one entry changed under key "2": a single differing version is enough to
        // count as new.
        val changed = ConfigResult().apply { kVer.putAll(config.kVer); kVer["2"] = "other" }
        assertTrue(CourseCache.hasNewVersion(changed))
    }
}
