/*
 * Robolectric tests of the camera-permission flow behind the avatar on the personal-info screen,
 * and of PermissionManager's permission and notification checks. Each avatar test logs in through
 * LoginActivity with the SMS code that Host's server issued, then opens PersonalInfoActivity. It
 * taps the avatar, the camera entry and, while the permission is missing, the dialog's positive
 * button, and plays the system's reply through answer(). A grant is written into the shadow
 * application before the activity's result callback runs, so later checks see it. Host is started
 * before and stopped after each test, with the session logged out and FileProvider's root cache
 * emptied, so each test starts from the same state.
 */
package permission

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.data.cache.UserSession
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.mirenex.rockfitness.ui.setting.PersonalInfoActivity
import com.yalantis.ucrop.UCrop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Host.start()
        // Each test starts logged out, so the full login in personalInfo runs every time.
        UserSession.logOut()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // FileProvider keeps the roots it found for the first test's app folders in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() = Host.stop()

    /** The app's start, an SMS-code login through the server, then personal info as settings opens it. */
    private fun personalInfo(phone: String): PersonalInfoActivity {
        Host.firstLaunch()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.v.ivCheck.performClick()
        login.v.etPhone.setText(phone)
        login.v.tvCode.performClick()
        // The code comes from the Host server, so the test waits until the server holds one for
        // this phone before typing it.
        Host.waitUntil { Host.server!!.smsCode(phone) != null }
        login.v.etCode.setText(Host.server!!.smsCode(phone))
        login.v.btnLogin.performClick()
        // PersonalInfoActivity is built only after the login screen is finishing.
        Host.waitUntil { login.isFinishing }
        // setup() takes the activity through create, start and resume, so its views can be clicked
        // straight away.
        return Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
    }

    /**
     * Clicks the view with this id in the most recently shown dialog; if that dialog has no such
     * id, findViewById gives null and the call fails.
     */
    private fun dialogTap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** The system's answer to the last permission request. */
    private fun answer(activity: Activity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity).clearNextStartedActivities() // the system's permission screen
        // Only a grant is written into the shadow application, so a later permission check sees
        // it; a denial leaves the permission ungranted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Every requested permission gets the same result; for example, a lone CAMERA request that
        // is denied gives [PERMISSION_DENIED].
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        Host.waitUntil { true }
    }

    @Test
    fun cameraIsExplainedAskedAgainAfterADenialAndThenTakesThePicture() {
        val info = personalInfo("13800001111")
        info.v.ivAvatar.performClick()
        dialogTap(R.id.tv_camera)
        dialogTap(R.id.tv_positive)
        // The first request asks for CAMERA alone.
        assertEquals(Manifest.permission.CAMERA, shadowOf(info).lastRequestedPermission.requestedPermissions.single())
        // With the rationale flag set and the camera group registered under the system's label, a
        // denial leads to PermissionX's explanation dialog rather than the refusal toast seen in
        // the second test.
        shadowOf(info.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        shadowOf(info.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.CAMERA"
            labelRes = app.resources.getIdentifier("permgrouplab_camera", "string", "android")
        })
        answer(info, PackageManager.PERMISSION_DENIED)
        val reason = ShadowDialog.getLatestDialog()
        assertEquals("需要您同意以下权限才能正常使用照相机功能", reason.findViewById<TextView>(com.permissionx.guolindev.R.id.messageText).text.toString())
        // The positive button makes the activity request the permission again, and this time it is
        // granted.
        reason.findViewById<View>(com.permissionx.guolindev.R.id.positiveBtn).performClick()
        answer(info, PackageManager.PERMISSION_GRANTED)

        val camera = shadowOf(info).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output: Uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!
        // Writes three bytes to the Uri the app passed as the capture output, as the camera would,
        // before reporting RESULT_OK.
        info.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null)
        val crop = shadowOf(info).nextStartedActivity
        // A successful capture starts cropping, with that same Uri as UCrop's input.
        assertEquals(output, crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
    }

    @Test
    fun aRefusalEndsInTheToastAndAGrantedCameraOpensAtOnce() {
        val info = personalInfo("13800002222")
        info.v.ivAvatar.performClick()
        dialogTap(R.id.tv_camera)
        dialogTap(R.id.tv_positive)
        answer(info, PackageManager.PERMISSION_DENIED)
        // Without a rationale, a denial ends in a toast naming the refused permissions and starts
        // no activity.
        assertEquals("您拒绝了权限：[${Manifest.permission.CAMERA}]", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(info).nextStartedActivity == null)

        // With CAMERA already granted, choosing the camera starts the capture at once, with no
        // positive tap needed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        info.v.ivAvatar.performClick()
        dialogTap(R.id.tv_camera)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(info).nextStartedActivity.action)
    }

    @Test
    fun permissionAndNotificationChecksFollowTheSystem() {
        assertFalse(PermissionManager.hasPermission(app, Manifest.permission.CAMERA))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(PermissionManager.hasPermission(app, Manifest.permission.CAMERA))
        // Notifications count as enabled until the shadow NotificationManager is told otherwise.
        assertTrue(PermissionManager.notificationsEnabled(app))
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        assertFalse(PermissionManager.notificationsEnabled(app))
    }
}
