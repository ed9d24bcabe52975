/*
 * Loads the signed-in user's profile into the form, lets the user change name, gender and avatar,
 * and submits only the fields that changed. Tapping the avatar requests an upload token and then
 * opens the camera (after a permission check) or the gallery. The picked image comes back through
 * onActivityResult, is cropped by UCrop, shown, and uploaded to Qiniu, and headUrl is set when the
 * upload succeeds. Commit builds a map from name, sex and headUrl for updateInfo. A successful
 * update opens MainActivity and closes this screen.
 */
package com.mirenex.rockfitness.ui.setting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import app.dialog.AvatarDialog
import app.dialog.CameraPermissionDialog
import app.dialog.SexDialog
import permission.PermissionManager
import app.util.ImageLoader
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.base.BaseActivity
import com.mirenex.rockfitness.databinding.ActivityPersonalInfoBinding
import com.mirenex.rockfitness.model.user.UploadQnRsp
import com.mirenex.rockfitness.model.user.UserInfo
import com.mirenex.rockfitness.ui.main.MainActivity
import com.qiniu.android.storage.UploadManager
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PersonalInfoActivity : BaseActivity<PersonalInfoViewModel, ActivityPersonalInfoBinding>() {
    /**
     * The profile arrives through the vm.userInfo observer, which fills the form through
     * setUserText.
     */
    override fun start() {
        vm.getUserInfo()
    }

    /**
     * These codes tell results apart in onActivityResult, so they must differ from each other and
     * from UCrop.REQUEST_CROP.
     */
    private val codeGalleryRequest = 160
    private val codeCameraRequest = 161
    /**
     * Holds the camera output URI from launching the capture until onActivityResult passes it to
     * cropRawPhoto.
     */
    private var uri: Uri? = null
    private var name=""
    /**
     * Stays empty until a Qiniu upload succeeds, and only a non-empty value makes commit send
     * headImage.
     */
    private var headUrl=""
    /**
     * -1 means the user has not chosen a gender, so commit leaves sex out. SexDialog can also set
     * 2.
     */
    var sex=-1//1为男，0为女
    private var userInfo: UserInfo? =null
    private val sdf_ymd = SimpleDateFormat("yyyy-MM-dd", Locale.CANADA)
    private var qnInfo: UploadQnRsp?=null

    /**
     * 打开相机
     */
    internal fun choseHeadImageFromCameraCapture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without mounted external storage no EXTRA_OUTPUT is passed, and uri keeps its previous
        // value.
        if (hasSdcard()) {
            uri = getUriForFile(this,"head")
            intent.putExtra(MediaStore.EXTRA_OUTPUT,   uri)
        }
        startActivityForResult(intent,   codeCameraRequest)
    }

    internal fun choseHeadImageFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent,   codeGalleryRequest)
    }

    internal fun getCameraPermission() {
        // The camera opens only when every requested permission is granted; otherwise a toast
        // lists the denied ones.
        PermissionManager.newPermissionRequester(this)
            .permission(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
                val message = "需要您同意以下权限才能正常使用照相机功能"
                scope.showRequestReasonDialog(deniedList, message, "Allow", "Deny")
            }
            .onResult { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    choseHeadImageFromCameraCapture()
                } else {
                    showToast("您拒绝了权限：$deniedList")
                }
            }
    }

    private fun getUriForFile(context: Context, name: String): Uri {
        // Images go into a per-day folder named with the yyyy-MM-dd pattern under the app's
        // external files directory.
        val rootDir = getExternalFilesDir("")!!.absolutePath + File.separator + sdf_ymd.format(Date())
        makeRootDirectory(rootDir)
        // The millisecond suffix keeps names distinct, e.g. head1700000000000.jpg.
        val imgFile = File(rootDir, name + System.currentTimeMillis() + ".jpg")
        try {
            val createSuccess = imgFile.createNewFile()
            if (createSuccess) {
                showLog("文件创建成功")
            } else {
                showLog("文件已存在")
            }
        } catch (e: IOException) {
            showLog("文件创建失败：${e.localizedMessage}")
        }
        // Calls the File overload below, which returns a FileProvider content URI. A failed
        // createNewFile is only logged, and the URI is still returned.
        return getUriForFile(context, imgFile)
    }

    private fun hasSdcard(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }


    /**
     * File.delete does not remove a non-empty directory, so an existing day folder with images
     * stays. The return value is true whenever no exception is thrown, whatever mkdirs reports.
     */
    private fun makeRootDirectory(filePath: String): Boolean {
        var file: File
        var result = false
        try {
            file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
            file.mkdirs()
            result = true
        } catch (e: Exception) {
            Log.i("error:", "$e")
        }
        return result
    }

    @SuppressLint("SetTextI18n")
    private fun setUserText(){
        // Does nothing until the profile has loaded.
        if(null == userInfo) return
        v.etName.setText(userInfo?.name)
        // Any sex value other than 0, 1 or 2 leaves the label unchanged.
        when(userInfo?.sex) {
            0 -> v.tvGendder.text ="女"
            1 -> v.tvGendder.text ="男"
            2-> v.tvGendder.text ="保密"
        }
        ImageLoader.loadCircleCropImage(userInfo?.headImage.orEmpty(),v.ivAvatar)
        v.tvNumber.text="${userInfo?.uid}"
    }

    @SuppressLint("SimpleDateFormat")
    private fun uploadImg2QiNiu(uri:Uri){
        val uploadManager = UploadManager()
        // The key has one-second resolution, so two uploads in the same second share a key.
        val key = "icon_"+SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        // qnInfo is filled asynchronously by getQn, which the avatar click fires before the dialog
        // opens; if the crop finishes before that response arrives, or it failed, nothing is
        // uploaded.
        val qn = qnInfo ?: return showToast("头像上传失败，请重试")
        // The upload runs asynchronously and the callback alone sets headUrl. On failure headUrl
        // keeps its old value, so commit may omit headImage.
        uploadManager.put(uri, mContext?.contentResolver, key, qn.uploadToken,
            { key, info, response ->
                if (info?.isOK == true) {
                    showLog("isOK: ${info.reqId}")
                    showLog("isOK key: $key")
                    showLog("isOK response: $response")
                    // The public address is the token response's src, a slash, and the uploaded
                    // key.
                    headUrl="${qn.src}/$key"
                } else {
                    showLog("error: ${info?.error}")
                    showLog("errormsg: ${info?.reqId}")
                    showToast("头像上传失败，请重试")
                }
            }, null)
    }

    /**
     * 裁剪原始的图片
     */
    fun cropRawPhoto(uri: Uri?) {
        val options =  UCrop.Options()
        options.setToolbarColor(resources.getColor(R.color.txt_gray))
        options.setStatusBarColor(resources.getColor(R.color.txt_gray))
        // 设置为隐藏底部容器，默认显示
        options.setHideBottomControls(true)
        // 图片格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // 设置压缩后的图片精度
        options.setCompressionQuality(100)
        options.setCompressionQuality(100)
        options.setCircleDimmedLayer(true)
        options.setShowCropGrid(false)
        Log.e("tag","创建裁剪后的图片")
        val targetUri = getUriForFile(this,"headPic")
        Log.e("tag","uri: $uri targetUri: $targetUri")
        // Each crop writes to the same cache file and yields a square at most 200x200. The source
        // uri must be non-null.
        UCrop.of(uri!!, Uri.fromFile(File(cacheDir, "SampleCropImage.png")))//设置裁剪图片的存储路径
            .withAspectRatio(1F,   1F)//设置比例
            .withMaxResultSize(200,   200)//设置结果的宽高的最大值
            .withOptions(options)
            .start(this)
    }

    override fun initEvent() {
        super.initEvent()
        v.ivAvatar.setOnClickListener {
            vm.getQn()

            AvatarDialog(this@PersonalInfoActivity) { type ->
                when (type) {
                    0 -> {//拍摄照片
                        // With the permission already granted the camera opens directly; otherwise
                        // an explanatory dialog runs first and then leads to the system request.
                        if (PermissionManager.hasPermission(this, Manifest.permission.CAMERA)) {
                            choseHeadImageFromCameraCapture()
                        } else {
                            CameraPermissionDialog(this) {

                                getCameraPermission()
                            }.show()
                        }
                    }
                    1 -> {//从相册中选择
                        choseHeadImageFromGallery()
                    }
                }
            }.show()
        }

        v.llGender.setOnClickListener {
            SexDialog(this@PersonalInfoActivity){
                // Stores the choice for commit and shows its label right away.
                sex=it
                when(it){
                    0-> v.tvGendder.text="女"
                    1-> v.tvGendder.text="男"
                    2->v.tvGendder.text="保密"
                }
            }.show()
        }

        v.btnCommit.setOnClickListener {
            val map = LinkedHashMap<String, Any>()
            // If the profile never loaded, userInfo?.name is null, so any typed name, even "",
            // differs and is sent.
            name = v.etName.text.toString()
            if(name!= userInfo?.name){
                map["name"]=name
            }
            if(sex!=-1){
                map["sex"]=sex
            }
            if(headUrl.isNotEmpty()){
                map["headImage"]=headUrl
            }
            // Nothing is sent when no field changed.
            if(map.isEmpty()){
                showToast("请修改后提交!")
                return@setOnClickListener
            }
            // The result comes back through the uploadUser observer.
            vm.updateInfo(map)
        }
    }

    override fun initObserve() {
        super.initObserve()
        vm.userInfo.observe(this){
            showLog("userInfo: $it")
            userInfo=it.userInfo
            setUserText()
        }

        vm.uploadQnRsp.observe(this){
            // Keeps the latest token for uploadImg2QiNiu. Each avatar tap requests a new one.
            qnInfo=it
            showLog("qnInfo: $qnInfo")
        }

        // Any emitted value counts as success.
        vm.uploadUser.observe(this){
            showToast("修改成功！")
            startActivity(Intent(mContext, MainActivity::class.java))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == codeGalleryRequest) {
            //从相册中获取图片后当准备去进行裁剪时，需要使用uri协议
            if (hasSdcard()) {
                // Null data ends handling, and no crop starts.
                data ?: return
                val   uri = data.data!!
                cropRawPhoto(uri)
            } else {
                Toast.makeText(this, "没有SDCard!", Toast.LENGTH_LONG).show()
            }
        } else if (requestCode == codeCameraRequest && resultCode == RESULT_OK) {
            //由于穿了一个目标uri 进去，所以拍完之后，会自动保存到目标uri
            if (hasSdcard()) {
                // uri is the file passed through EXTRA_OUTPUT; a cancelled capture never gets here.
                cropRawPhoto(uri)
            } else {
                Toast.makeText(this, "没有SDCard!", Toast.LENGTH_LONG).show()
            }
        }else if (requestCode == UCrop.REQUEST_CROP){

            data ?: return
            val resultUri = UCrop.getOutput(data)
            resultUri?:return
            // Clearing first matters because every crop reuses the same file URI, and ImageView
            // ignores setImageURI with an equal URI.
            v.ivAvatar.setImageURI(null)
            v.ivAvatar.setImageURI(resultUri)
            uploadImg2QiNiu(resultUri)
        }
    }

    private fun getUriForFile(context: Context, file: File): Uri {
        // The authority string must match the FileProvider declared for the app.
        return FileProvider.getUriForFile(App.instance.applicationContext, "com.mirenex.rockfitness.fileprovider", file)
    }

    override fun initView() {
        // Back closes the screen without saving.
        v.ivBack.setOnClickListener { finish() }
    }
}
