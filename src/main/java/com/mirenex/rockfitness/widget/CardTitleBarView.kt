/*
 * Shows a card header with a title and, on the right, either an on/off switch or a tappable "more"
 * area, with at most one of the two visible. The constructors that take attributes read them into
 * the private fields before inflating, because initView decides which area to show from those
 * fields. The switch keeps its own checked state: a tap flips it, redraws the icon and then
 * reports it. setCheckState changes the state without reporting it.
 */
package com.mirenex.rockfitness.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ViewTitleBarBinding

/**
 * 卡片标题ViewG
 */
class CardTitleBarView : LinearLayout {

    var mContext: Context? = null
    lateinit var v: ViewTitleBarBinding
    //是否有开关按钮
    private var showSwitch = false
    //开关状态
    private var checked = false
    //点击更多
    private var onMoreClickListener: (() -> Unit)? = null
    //开关改变回调
    private var onSwitchChangeListener: ((Boolean) -> Unit)? = null
    //是否显示更多
    private var showMore = true
    //开关提示
    private var switchHint = ""
    //更多提示
    private var moreText = ""
    //标题
    private var title = ""
    //tint色
    private var tintColor = R.color.color_ff_000000

    /**
     * Without attributes the defaults apply: no switch, the "more" area shown, and an empty title.
     */
    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
        initView(context)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
        initView(context)
    }

    @SuppressLint("CustomViewStyleable", "Recycle", "ResourceAsColor")
    fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.TitleView)
        if (typedArray != null) {
            showMore = typedArray.getBoolean(R.styleable.TitleView_showMore, true)
            showSwitch = typedArray.getBoolean(R.styleable.TitleView_showSwitch, false)
            this.tintColor = typedArray.getColor(R.styleable.TitleView_tintColor, R.color.color_ff_000000)
            // String template turns a missing hint or more text into the literal "null", which
            // initView filters out before setting them; a missing title is empty.
            this.title = typedArray.getString(R.styleable.TitleView_titleText) ?: ""
            moreText = "${typedArray.getString(R.styleable.TitleView_moreText)}"
            switchHint = "${typedArray.getString(R.styleable.TitleView_switchHint)}"
        }
        typedArray?.recycle()
    }
    @SuppressLint("ResourceAsColor")
    fun initView(context: Context?) {
        this.mContext = context
        val inflater = LayoutInflater.from(context)
        v = ViewTitleBarBinding.inflate(inflater, this, true)
        // The switch takes priority: when showSwitch is true, the "more" area is hidden even if
        // showMore is also true.
        if (showSwitch) {
            v.llMore.visibility = GONE
            v.llSwitch.visibility = VISIBLE
            // If no usable hint is set, the hint text keeps whatever the layout gives it.
            if (this.switchHint.isNotEmpty() && this.switchHint != "null") {
                v.tvSwitchHint.text = switchHint
            }
            //开关点击事件
            updateSwitchIcon()
            v.ivSwitch.setOnClickListener(this::onSwitchClick)
        } else {
            v.llSwitch.visibility = GONE
            if (showMore) {
                v.llMore.visibility = VISIBLE
                //更多
                if (this.moreText.isNotEmpty() && this.moreText != "null") {
                    v.tvMore.text = this.moreText
                }
                //更多点击事件
                v.llMore.setOnClickListener(this::onMoreClick)
            } else {
                v.llMore.visibility = GONE
            }
        }
        //标题
        v.tvTitle.text = this.title
    }

    /**
     * Flips the state before calling the listener, so the callback gets the new value. Example:
     * from off, one tap shows the on icon and passes true.
     */
    private fun onSwitchClick(view: View) {
        checked = !checked
        updateSwitchIcon()
        onSwitchChangeListener?.invoke(checked)
    }

    /**
     * Updates the icon only and does not call onSwitchChangeListener, so the state can be set from
     * code without a callback loop.
     */
    fun setCheckState(check: Boolean) {
        this.checked = check
        updateSwitchIcon()
    }

    private fun onMoreClick(view: View) {
        onMoreClickListener?.invoke()
    }

    private fun updateSwitchIcon() {
        if (this.checked) {
            v.ivSwitch.setImageResource(R.mipmap.switch_on_img)
        } else {
            v.ivSwitch.setImageResource(R.mipmap.switch_off_img)
        }
    }

    //更多点击回调
    fun setOnMoreClickListener(block:(() -> Unit)?) {
        // Only has an effect when the "more" area was wired in initView, that is, when showMore is
        // true and showSwitch is false.
        this.onMoreClickListener = block
    }
    //开关改变回调
    fun setOnSwitchChangeListener(block: ((Boolean) -> Unit)?) {
        this.onSwitchChangeListener = block
    }

    fun setTitle(title: String) {
        // Writes to the text view only, so the title field read during initView keeps its
        // attribute value.
        v.tvTitle.text = title
    }
}
