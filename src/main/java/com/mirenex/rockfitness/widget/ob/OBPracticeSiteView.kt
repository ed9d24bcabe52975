/*
 * Runs a six-card, multi-select onboarding question about body areas, where card 1 acts as a
 * select-all switch over the other five. Each click flips selected flags in the inherited list and
 * then calls refreshOptions. refreshOptions recomputes card 1 from cards 2 to 6, repaints every
 * card, and reports the chosen values through listener. bindQuestion fills the card titles and
 * restores an earlier choice from defaultValue without reporting it. binding is lateinit and only
 * inflateLayout assigns it, so inflateLayout has to run before initListeners or bindQuestion.
 */
package com.mirenex.rockfitness.widget.ob

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.data.cache.OnboardingManager
import app.util.CourseTagRenderer
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.databinding.ObPracticeSiteBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel

class OBPracticeSiteView(context: Context?, obModel: OBModel) :
    BaseContentView(context, obModel) {

    /**
     * Assigned only in inflateLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ObPracticeSiteBinding

    override fun initListeners() {
        // Card 1 runs the select-all toggle; each of the other five cards flips only its own flag.
        binding.tv1.setOnClickListener { toggleAllOptions(binding.tv1) }
        binding.tv2.setOnClickListener { toggleOption2(binding.tv2) }
        binding.tv3.setOnClickListener { toggleOption3(binding.tv3) }
        binding.tv4.setOnClickListener { toggleOption4(binding.tv4) }
        binding.tv5.setOnClickListener { toggleOption5(binding.tv5) }
        binding.tv6.setOnClickListener { toggleOption6(binding.tv6) }
    }

    override fun bindQuestion(model: QuestionModel?) {
        // Titles are read by index 0 to 5, one per card; a null model or null options leaves every
        // title null.
        binding.tv1.text = model?.options?.get(0)?.title
        binding.tv2.text = model?.options?.get(1)?.title
        binding.tv3.text = model?.options?.get(2)?.title
        binding.tv4.text = model?.options?.get(3)?.title
        binding.tv5.text = model?.options?.get(4)?.title
        binding.tv6.text = model?.options?.get(5)?.title

        // defaultValue is read as a string of digits 1 to 6. Each digit it contains highlights
        // that card: "246" lights cards 2, 4 and 6.
        // The cards are painted and the selected flags in list follow them; no listener call is
        // made.
        defaultValue?.let {
            // Here list[0] follows the digit "1" alone, unlike refreshOptions, which derives it
            // from entries 1 to 5.
            list.forEachIndexed { i, m -> m.selected = defaultValue.contains("${i + 1}") }
            if (defaultValue.contains("1"))
                highlightOption1()

            if (defaultValue.contains("2"))
                highlightOption2()

            if (defaultValue.contains("3"))
                highlightOption3()

            if (defaultValue.contains("4"))
                highlightOption4()

            if (defaultValue.contains("5"))
                highlightOption5()

            if (defaultValue.contains("6"))
                highlightOption6()


        }


    }

    override fun inflateLayout() {
        binding = ObPracticeSiteBinding.inflate(LayoutInflater.from(mContext),this, true)
        // The figure image depends on the stored gender and is set once, at inflation.
        val isMale = OnboardingManager.isMale()
        if( isMale) {
            binding.ivModel.setImageResource(R.mipmap.model_male)
        } else {
            binding.ivModel.setImageResource(R.mipmap.model_female)
        }
    }

    private fun toggleAllOptions(v: View) {
        // The first flag is flipped, then copied to every entry, so all six end up equal. For
        // example, with nothing selected, one tap selects all six.
        list[0].selected = !list[0].selected

        for (model in list){
            model.selected = list[0].selected
        }

        refreshOptions()

    }

    private fun toggleOption2(v: View) {
        // The following syncAllOption can clear card 1 as well. For example, with all six
        // selected, tapping card 2 unselects both card 2 and card 1.
        list[1].selected = !list[1].selected
        refreshOptions()
    }

    private fun toggleOption3(v: View) {
        list[2].selected =!list[2].selected
        refreshOptions()

    }

    private fun toggleOption4(v: View) {
        list[3].selected =!list[3].selected
        refreshOptions()

    }

    private fun toggleOption5(v: View) {
        list[4].selected =!list[4].selected
        refreshOptions()

    }

    private fun toggleOption6(v: View) {
        list[5].selected =!list[5].selected
        refreshOptions()

    }

    fun highlightOption1() {
        // A non-zero stroke marks a selected card, 4 on large screens and 2 otherwise; the reset
        // methods set it back to 0.
        binding. card1.strokeWidth = if (CourseTagRenderer.instance.isLargeScreen()) 4 else 2
        binding. iv1.setImageResource(R.mipmap.body_site_thigh_green)
    }

    fun highlightOption2() {
        binding. card2.strokeWidth = if (CourseTagRenderer.instance.isLargeScreen()) 4 else 2
        binding. iv2.setImageResource(R.mipmap.body_site_arm_green)
    }

    fun highlightOption3() {
        binding. card3.strokeWidth = if (CourseTagRenderer.instance.isLargeScreen()) 4 else 2
        binding. iv3.setImageResource(R.mipmap.body_site_back_green)
    }

    fun highlightOption4() {
        binding. card4.strokeWidth = if (CourseTagRenderer.instance.isLargeScreen()) 4 else 2
        binding. iv4.setImageResource(R.mipmap.body_site_shoulder_green)
    }

    fun highlightOption5() {
        binding. card5.strokeWidth = if (CourseTagRenderer.instance.isLargeScreen()) 4 else 2
        binding. iv5.setImageResource(R.mipmap.body_site_chest_green)
    }

    fun highlightOption6() {
        binding. card6.strokeWidth = if (CourseTagRenderer.instance.isLargeScreen()) 4 else 2
        binding. iv6.setImageResource(R.mipmap.body_site_abdomen)
    }

    fun resetOption1() {
        binding. card1.strokeWidth = 0
        binding. iv1.setImageResource(R.mipmap.body_site_thigh)
    }

    fun resetOption2() {
        binding. card2.strokeWidth = 0
        binding. iv2.setImageResource(R.mipmap.body_site_arm)
    }

    fun resetOption3() {
        binding. card3.strokeWidth = 0
        binding. iv3.setImageResource(R.mipmap.body_site_back)
    }

    fun resetOption4() {
        binding. card4.strokeWidth = 0
        binding. iv4.setImageResource(R.mipmap.body_site_shoulder)
    }

    fun resetOption5() {
        binding. card5.strokeWidth = 0
        binding. iv5.setImageResource(R.mipmap.body_site_chest)
    }

    fun resetOption6() {
        binding. card6.strokeWidth = 0
        binding. iv6.setImageResource(R.mipmap.body_site_abdomen1)
    }

    fun notifySelection(){
        // Values are collected in list order and include entry 0 when it is selected. They are
        // sent as the list's toString form, such as "[a, b]", or as null when nothing is selected.
        val options = mutableListOf<Any>()
        for (model in list){
            if(model.selected)
                options.add(model.value)
        }

        if(options.isEmpty())
            listener?.invoke(null)
        else
            listener?.invoke(options.toString())

    }

    /**
     * 同步“全部”选项状态
     */
    fun syncAllOption() {
        // The flag starts true and stays true only if every entry after index 0 is selected; a
        // list with only entry 0 keeps it true.
        var isAll = true
        list.forEachIndexed { index, model ->
            if (index > 0 && !model.selected){
                isAll = false
            }
        }
        // This overwrites entry 0 even after a direct toggle of it, so the select-all flag always
        // matches the other five.
        list[0].selected = isAll

    }

    /**
     * 刷新选项的选中状态
     */
    fun refreshOptions() {
        // Syncing runs before painting so that card 1 shows the recomputed flag.
        syncAllOption()

        if(list[0].selected)
            highlightOption1()
        else
            resetOption1()

        if(list[1].selected)
            highlightOption2()
        else
            resetOption2()

        if(list[2].selected)
            highlightOption3()
        else
            resetOption3()

        if(list[3].selected)
            highlightOption4()
        else
            resetOption4()

        if(list[4].selected)
            highlightOption5()
        else
            resetOption5()

        if(list[5].selected)
            highlightOption6()
        else
            resetOption6()

        // Runs last, so every click reports the state that has just been painted.
        notifySelection()
    }

}
