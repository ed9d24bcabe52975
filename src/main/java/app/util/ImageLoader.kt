package app.util

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.app.App

object ImageLoader {

    /**
     * 使用 Glide 加载图片.
     *
     * @param res 图片资源的 URL 或路径.
     * @param view 显示图片的 ImageView.
     */
    fun loadImage(res: String, view: ImageView) {
        // Loads bind to the application context rather than the view's Activity, so requests are
        // not tied to that screen's lifecycle.
        Glide.with(App.context).load(res).into(view)
    }

    /**
     * 使用 Glide 加载图片，并设置占位符.
     *
     * @param res 图片资源的 URL 或路径.
     * @param view 显示图片的 ImageView.
     * @param placeHolderId 占位符图片资源的 ID.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun loadImageWithPlaceholder(res: String, view: ImageView, placeHolderId: Int) {
        Glide.with(App.context).load(res).placeholder(placeHolderId).into(view)
    }

    /**
     * 使用 Glide 加载本地资源图片，并应用中心裁剪和圆角变换.
     *
     * @param res 图片资源的 ID.
     * @param view 显示图片的 ImageView.
     */
    fun loadResourceImage(res: Int, view: ImageView) {
        // CenterCrop runs before RoundedCorners, so corners are rounded on the already cropped
        // bitmap.
        Glide.with(App.context).load(res).transform(
                CenterCrop(),
                RoundedCorners(App.context.resources.getDimension(R.dimen.radius_10dp).toInt())
            ).into(view)
    }

    /**
     * 使用 Glide 加载网络图片，并应用中心裁剪和圆角变换.
     *
     * @param resUrl 图片资源的 URL.
     * @param view 显示图片的 ImageView.
     */
    fun loadTransformedImage(resUrl: String, view: ImageView) {
        Glide.with(App.context).load(resUrl).transform(
                CenterCrop(),
                RoundedCorners(App.context.resources.getDimension(R.dimen.radius_12dp).toInt())
            ).into(view)
    }

    /**
     * 使用 Glide 加载网络图片，并应用自定义圆角变换.
     *
     * @param resUrl 图片资源的 URL.
     * @param view 显示图片的 ImageView.
     */
    fun loadImageWithCustomTransform(resUrl: String, view: ImageView) {
        val cornerRadius = App.context.resources.getDimension(R.dimen.radius_12dp)

        // 自定义圆角效果
        val cornerDrawTransform = CornerRadiusTransform(App.context, cornerRadius)
        // Only two of the four corners are rounded; the flag order is defined by
        // CornerRadiusTransform.
        cornerDrawTransform.setRoundedCorners(false, false, true, true)

        Glide.with(App.context).load(resUrl).transform(cornerDrawTransform).into(view)
    }

    /**
     * 使用 Glide 加载网络图片，并应用圆形裁剪.
     *
     * @param res 图片资源的 URL.
     * @param view 显示图片的 ImageView.
     */
    fun loadCircleCropImage(res: String, view: ImageView) {
        // The placeholder shows while loading; CircleCrop is applied after CenterCrop to the
        // square result.
        Glide.with(App.context).load(res)
            .placeholder(R.drawable.avatar_default) // 设置默认占位图
            .transform(CenterCrop(), CircleCrop())
            .into(view)
    }

}
