/*
 * Drives the personal info screen in Robolectric against the local server that Host starts. Each
 * test logs a fresh phone number in by SMS code, opens the screen from settings and waits for the
 * profile to load. The avatar path runs from the picker dialog through the gallery intent, a real
 * UCropActivity built from the crop intent the screen starts, and back through receiveResult. It
 * then waits for the upload, tracking progress through log lines. Saves are checked against the
 * user stored on the server, so the server must run until the end; one test stops it early so that
 * the upload token request fails.
 */
package com.mirenex.rockfitness.ui.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import app.data.cache.UserSession
import com.mirenex.rockfitness.Host
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.ui.main.MainActivity
import com.mirenex.rockfitness.ui.register.LoginActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/**
 * Native graphics give real pixels for drawing, PNG encoding and decoding, which the crop and the
 * 200-pixel size checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalInfoActivityTest {
    @Before
    fun setUp() {
        Host.start()
        // Logging out first keeps a session left by an earlier test from skipping the login this
        // test goes through.
        UserSession.logOut()
        // Reports external storage as mounted before any activity runs, so code that checks its
        // state finds it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // FileProvider keeps the roots it found for the first test's app folders in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() = Host.stop()

    /** The app's start (consent, device login, switches), then an SMS-code login through the server. */
    private fun startAndLogIn(phone: String) {
        Host.firstLaunch()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The consent box must be ticked before the code request is allowed to go out.
        login.v.ivCheck.performClick()
        login.v.etPhone.setText(phone)
        login.v.tvCode.performClick()
        // The code is read back from the server once it has issued one for this phone, so the test
        // never guesses it.
        Host.waitUntil { Host.server!!.smsCode(phone) != null }
        login.v.etCode.setText(Host.server!!.smsCode(phone))
        login.v.btnLogin.performClick()
        // The login screen finishing is the sign that the server accepted the code.
        Host.waitUntil { login.isFinishing }
    }

    /**
     * Looks the view up by id in the newest dialog; a missing dialog or id throws, which fails the
     * test.
     */
    private fun dialogTap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /**
     * Matches by prefix against every line logged since the test began, so a line from an earlier
     * step also counts.
     */
    private fun logged(prefix: String) = ShadowLog.getLogs().any { it.msg.startsWith(prefix) }

    private fun loadedInfo(phone: String): PersonalInfoActivity {
        startAndLogIn(phone)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.v.llInfo.performClick()
        val info = Host.next(settings, PersonalInfoActivity::class.java)
        // The generated default name ends in the phone's last four digits, e.g. 13900005555 gives
        // 用户5555; seeing it means the profile has arrived.
        Host.waitUntil { info.v.etName.text.toString() == "用户" + phone.takeLast(4) }
        return info
    }

    /** The user picks a red picture in the gallery and accepts the crop. */
    private fun pickAndCrop(info: PersonalInfoActivity, pick: Intent) {
        val photo = File(info.cacheDir, "gallery.png")
        // A 300 by 240 picture, not a square, so the 200 by 200 avatar later shows that the crop
        // both cut and resized it.
        photo.outputStream().use { Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority has to match the app's declared provider, or getUriForFile throws.
        val picked = FileProvider.getUriForFile(info, "com.mirenex.rockfitness.fileprovider", photo)
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        // Handling the picked picture starts the crop, so the crop intent is the next started
        // activity.
        val cropping = shadowOf(info).nextStartedActivity
        // Runs the real crop screen on that intent, so its options and output come from the
        // screen's own settings.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropping).setup().get()
        // The crop screen's own result code and data go back to the info screen as if the user had
        // accepted the crop.
        shadowOf(info).receiveResult(cropping, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    @Test
    fun aPictureCroppedWithoutAnUploadTokenIsNotUploaded() {
        val info = loadedInfo("13900007777")
        // Stopped after the profile loaded, so the screen has its data but the token request
        // cannot reach the server.
        Host.stop() // the upload token request fails
        info.v.ivAvatar.performClick()
        dialogTap(R.id.tv_photo)
        pickAndCrop(info, shadowOf(info).nextStartedActivity)
        assertEquals("头像上传失败，请重试", ShadowToast.getTextOfLatestToast())
        // A failed upload only shows the toast; the screen stays open for another try.
        assertFalse(info.isFinishing)
    }

    @Test
    fun galleryPictureIsCroppedUploadedAndSavedWithGenderAndName() {
        val info = loadedInfo("13900005555")
        assertEquals("保密", info.v.tvGendder.text.toString())
        // The number row shows the session's uid.
        assertEquals(UserSession.getUid(), info.v.tvNumber.text.toString())

        info.v.ivAvatar.performClick()
        dialogTap(R.id.tv_photo)
        val pick = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Waits for the upload token info before picking, so the upload after the crop has its
        // token.
        Host.waitUntil { logged("qnInfo: ") }
        pickAndCrop(info, pick)
        Host.waitUntil { logged("isOK key: icon_") }
        // The avatar view already holds the 200-pixel cropped picture.
        assertEquals(200, info.v.ivAvatar.drawable.intrinsicWidth)

        info.v.llGender.performClick()
        dialogTap(R.id.tv_1)
        assertEquals("男", info.v.tvGendder.text.toString())
        info.v.etName.setText("晨跑的小周")
        info.v.btnCommit.performClick()
        Host.waitUntil { info.isFinishing }
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast())
        // A successful save returns to the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(info).nextStartedActivity.component?.className)

        val user = Host.server!!.user(UserSession.getUid().toInt())!!
        assertEquals("晨跑的小周", user["name"].asString)
        // tv_1 chose 男, which the server stores as sex 1.
        assertEquals(1, user["sex"].asInt)
        // Fetches the picture from the address the server saved, proving the upload reached it,
        // and checks it is the 200 by 200 crop.
        val avatar = URL(user["headImage"].asString).readBytes()
        val size = BitmapFactory.decodeByteArray(avatar, 0, avatar.size)
        assertEquals(200 to 200, size.width to size.height)
    }

    @Test
    fun savingNothingChangedOnlyWarnsAndAGenderAloneIsSaved() {
        val info = loadedInfo("13900006666")
        info.v.btnCommit.performClick()
        // With nothing changed, the commit only warns and sends nothing.
        assertEquals("请修改后提交!", ShadowToast.getTextOfLatestToast())
        assertFalse(info.isFinishing)

        info.v.llGender.performClick()
        dialogTap(R.id.tv_2)
        info.v.llGender.performClick()
        Host.tap(ShadowDialog.getLatestDialog().window!!.decorView, "保密")
        assertEquals("保密", info.v.tvGendder.text.toString())
        info.v.btnCommit.performClick()
        Host.waitUntil { info.isFinishing }
        // The name stays the generated default and no picture was uploaded, so the gender was the
        // only change sent.
        val user = Host.server!!.user(UserSession.getUid().toInt())!!
        assertEquals(2, user["sex"].asInt)
        assertEquals("用户6666", user["name"].asString)
        assertEquals("", user["headImage"].asString)
    }
}
