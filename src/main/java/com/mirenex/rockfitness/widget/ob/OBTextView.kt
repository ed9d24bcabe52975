package com.mirenex.rockfitness.widget.ob

import android.annotation.SuppressLint
import android.view.LayoutInflater
import com.mirenex.rockfitness.databinding.ObTextBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel

/**
 * The only constructor is protected and passes null for the context and an empty model.
 */
class OBTextView : BaseContentView {
    private lateinit var v: ObTextBinding
    protected constructor() : super(null, OBModel())

    override fun initListeners() {

    }

    @SuppressLint("ResourceAsColor")
    override fun bindQuestion(model: QuestionModel?) {
        // Shows fixed text and ignores the model.
        v.tv.setText("options")
    }

    override fun inflateLayout() {
        v = ObTextBinding.inflate(LayoutInflater.from(mContext), this, true)
    }
}
