/*
 * Base for onboarding question pages. The init block copies the question's options, resolves a
 * default answer, then calls inflateLayout, bindQuestion and initListeners in that order.
 * Subclasses read list and defaultValue and report answers through listener. Because these hooks
 * run from the superclass init, subclass property initializers have not yet run when the hooks are
 * called.
 */
package com.mirenex.rockfitness.widget.ob

import android.content.Context
import android.widget.LinearLayout
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel
import com.mirenex.rockfitness.model.ob.QuestionOptionModel
import app.data.cache.OnboardingManager
import app.util.AppLogger

abstract class BaseContentView(val mContext: Context?, val mOBModel: OBModel) :
    LinearLayout(mContext) {
    var listener: ((Any?) -> Unit)? = null
    var list: ArrayList<QuestionOptionModel> = ArrayList()
    var defaultValue = ""

    init {
        val question = mOBModel.question
        val options = question?.options
        options?.let {
            list.addAll(options)
        }
        // A value already saved for the current step takes priority; the fallbacks below apply
        // only when it is empty.
        defaultValue = OnboardingManager.getCurrentValue()
        // 如果默认值为空，就需要从配置中获取
        if (defaultValue.isEmpty()) {
            // 获取默认值
            defaultValue = when {
                mOBModel.key == "height" -> {
                    if (OnboardingManager.isMale()) "175" else "160"
                }

                mOBModel.key == "weightCurrent" -> {
                    if (OnboardingManager.isMale()) "65" else "50"
                }

                // Target weight defaults to 5 below the stored current weight, so 65 gives "60";
                // the stored value must parse as an integer.
                mOBModel.key == "weightTarget" -> {
                    (OnboardingManager.getSetting("weightCurrent").toString()
                        .toInt() - 5).toString()
                }

                else -> {
                    // Any other key takes the question's configured default, or an empty string
                    // when none is set.
                    question?.interval?.default_value ?: ""
                }
            }
        }
        AppLogger.logObject("key = ${mOBModel.key}, defaultValue = $defaultValue")
        inflateLayout()
        bindQuestion(question)
        initListeners()
    }

    open fun release() {

    }

    abstract fun inflateLayout()
    abstract fun bindQuestion(question: QuestionModel?)
    abstract fun initListeners()
}
