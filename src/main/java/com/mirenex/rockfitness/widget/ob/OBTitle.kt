/*
 * Header shown above each onboarding question. It inflates a shared header layout and wires the
 * back and skip icons to optional callbacks. When setObModel gets an OBModel, it fills in the part
 * name, title and subtitle and builds a segmented progress row. The row holds one weighted bar and
 * one dot per part: finished parts are full, the current part shows question progress and later
 * parts are empty. Visibility helpers let the host hide the back, skip, progress, part name or
 * subtitle afterwards.
 */
package com.mirenex.rockfitness.widget.ob

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.app.App
import com.mirenex.rockfitness.model.ob.OBModel
import app.util.CourseTagRenderer

class OBTitle : LinearLayout {
    lateinit var tvPartName: TextView
    lateinit var tvTitle: TextView
    lateinit var tvSubTitle: TextView
    lateinit var tvSkip: TextView
    lateinit var ivBack: ImageView
    lateinit var llProgress: LinearLayout
    /**
     * Set in initViews and used to create each progress bar and dot.
     */
    var mContext: Context? = null

    var partTotal = 0
    var partIndex = 0
    var partQuestionTotal = 0
    var partQuestionIndex = 0

    /**
     * Both are called from the back and skip click handlers, and when left null a click does
     * nothing.
     */
    var onBackPressed: (() -> Unit)? = null
    var onSkipPressed: (() -> Unit)? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context?) : super(context) {
        initViews(context)
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setProgress(model: OBModel) {
        partTotal = model.part_total
        partIndex = model.part_index
        partQuestionTotal = model.part_question_total
        partQuestionIndex = model.part_question_index

        //add progressBar
        for (index in 0..<partTotal) {
            // The platform horizontal style makes each bar draw a level instead of a spinner.
            val progressBar = ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal)
            val ivProgress = ImageView(mContext)
            progressBar.progressDrawable =
                App.Companion.context.getDrawable(R.drawable.mod_ob_bg_progress_bar)
            // Width 0 with weight 1 makes all bars share the row's free width equally, while each
            // 12dp dot beside a bar keeps a fixed size.
            val layoutParams = LinearLayout.LayoutParams(0, CourseTagRenderer.dpToPxInt(4F))
            layoutParams.weight = 1F
            progressBar.layoutParams = layoutParams
            ivProgress.layoutParams = LinearLayout.LayoutParams(
                CourseTagRenderer.dpToPxInt(12F),
                CourseTagRenderer.dpToPxInt(12F)
            )
            if (index < partIndex) {
                //完整进度
                progressBar.max = 1
                progressBar.progress = 1
                ivProgress.setImageResource(R.mipmap.mod_ob_ic_prg_dot_true)
            } else if (index == partIndex) {
                //当前进度包含问题数量的进度+1的数量
                progressBar.max = partQuestionTotal
                // The current part counts the question being shown, so with 5 questions and index
                // 1 the bar stands at 2 of 5.
                progressBar.progress = partQuestionIndex + 1
                ivProgress.setImageResource(R.mipmap.mod_ob_ic_prg_dot_cu)
            } else {
                //未开始的进度
                progressBar.max = 1
                progressBar.progress = 0
                // Parts not yet reached use the same dot image as the current part, and only
                // finished parts get the other image.
                ivProgress.setImageResource(R.mipmap.mod_ob_ic_prg_dot_cu)
            }
            //添加到线性布局中
            llProgress.addView(progressBar)
            llProgress.addView(ivProgress)
        }
    }

    private fun setText(model: OBModel) {
        tvPartName.text = model.part_name
        setTitle(model)

        if (model.sub_title.isEmpty()) {
            tvSubTitle.visibility = GONE
        } else {
            tvSubTitle.visibility = VISIBLE
            tvSubTitle.text = model.sub_title
        }
        // Question type 1006 hides both the title and the subtitle, overriding the visibility set
        // just above.
        if (model.question_type == 1006) {
            tvTitle.visibility = GONE
            tvSubTitle.visibility = GONE
        }
    }

    private fun setTitle(model: OBModel) {
        //如果highlight没有或者color没有的话，直接显示全部
        if (model.title_highlight.isEmpty() || model.highlight_color.isEmpty()) {
            tvTitle.text = model.title
        } else {
            // Colours the highlighted words with highlight_color and turns off the underline, so
            // the span acts as plain colour.
            val underlineSpan: UnderlineSpan = object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor(model.highlight_color)
                    ds.isUnderlineText = false
                }
            }

            //获取titlo
            val title = model.title
            //获取需要加下划线的string
            val titleHighlight = model.title_highlight
            //将title转化为SpannableString
            val formatTitle = SpannableString(title)

            //指定start和end
            val start = title.indexOf(titleHighlight)
            // Only the first occurrence of title_highlight is coloured. For title "Pick your goal"
            // and highlight "goal", start is 10 and end is 14.
            val end = start + titleHighlight.length

            //设置UnderlineSpan
            formatTitle.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            //展示
            tvTitle.text = formatTitle
            tvTitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    fun initViews(context: Context?) {
        mContext = context
        LayoutInflater.from(context).inflate(R.layout.mod_ob_common_header, this)
        // The !! asserts that the header layout contains each of these ids, and a missing one
        // throws during construction.
        tvPartName = findViewById(R.id.tv_part_name)!!
        tvTitle = findViewById(R.id.tv_title)!!
        tvSkip = findViewById(R.id.tv_ignore)!!
        tvSubTitle = findViewById(R.id.tv_sub_title)!!
        ivBack = findViewById(R.id.iv_back)!!
        llProgress = findViewById(R.id.ll_progress)!!

        ivBack.setOnClickListener {
            onBackPressed?.invoke()
        }
        tvSkip.setOnClickListener {
            onSkipPressed?.invoke()
        }
    }

    fun showSkip() {
        tvSkip.visibility = VISIBLE
        ivBack.visibility = GONE
    }

    fun hideBackAndSkip() {
        tvSkip.visibility = GONE
        ivBack.visibility = GONE
    }

    fun hideProgress() {
        // INVISIBLE keeps the row's space in the layout, while GONE, as used by the other helpers,
        // would collapse it.
        llProgress.visibility = INVISIBLE
    }

    fun hidePartName() {
        tvPartName.visibility = GONE
    }

    fun hideSubTitle() {
        tvSubTitle.visibility = GONE

    }

    fun setObModel(obModel: OBModel) {
        obModel.let {
            setText(it)
            setProgress(it)
        }
    }
}
