/*
 * Shows a text-only question step whose text comes from the sub_title of the OBModel given at
 * construction. initListeners is empty, so this view adds no click handlers.
 */
package com.mirenex.rockfitness.widget.ob

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.mirenex.rockfitness.databinding.ObQueationBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel

class OBQuestionView(context: Context?, obModel: OBModel)  :
    BaseContentView(context, obModel) {

    lateinit var binding: ObQueationBinding

    override fun initListeners() {
    }

    @SuppressLint("ResourceAsColor")
    override fun bindQuestion(model: QuestionModel?) {
        // The model parameter is not used.
        binding.tv1.setText(mOBModel.sub_title)
    }

    override fun inflateLayout() {
        binding = ObQueationBinding.inflate(LayoutInflater.from(mContext),this,true )
    }


}
