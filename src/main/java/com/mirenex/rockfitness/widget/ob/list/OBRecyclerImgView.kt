/*
 * Shows an onboarding question as a header image above a vertical list of image options, where
 * exactly one option can be selected. The steps must run in order: inflateLayout creates the
 * binding, bindQuestion uses it and builds the adapter, and initListeners attaches the click
 * handler to that adapter. Both fields are lateinit, so a step that runs early throws. The adapter
 * and the click handler share the inherited list, and the handler changes its selected flags in
 * place.
 */
package com.mirenex.rockfitness.widget.ob.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.OBViewFactory
import app.data.cache.OnboardingManager
import com.mirenex.rockfitness.databinding.ObImgSelectBinding
import com.mirenex.rockfitness.model.ob.OBModel
import com.mirenex.rockfitness.model.ob.QuestionModel
import com.mirenex.rockfitness.widget.ob.BaseContentView
import obadapter.ImageOptionAdapter

class OBRecyclerImgView(context: Context?, obModel: OBModel) :
    BaseContentView(context, obModel) {


    private lateinit var binding: ObImgSelectBinding
    private lateinit var adapter: ImageOptionAdapter


    override fun bindQuestion(model: QuestionModel?) {

        // OnboardingManager.isMale() picks between the image and image_female names, and
        // OBViewFactory turns the chosen name into a mipmap resource id.
        if (OnboardingManager.isMale()) {
            binding.iv.setImageResource(OBViewFactory.getMipmapResId(model?.image))
        } else {
            binding.iv.setImageResource(OBViewFactory.getMipmapResId(model?.image_female))
        }

        adapter = ImageOptionAdapter(mContext!!, list)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListeners() {
        adapter.setOnItemClickListener { position ->
            for (i in list.indices) {
                // Only the clicked row stays selected. For example, clicking position 2 of four
                // items leaves [false, false, true, false].
                list[i].selected = i == position
            }
            // Any row may have lost its selection, so every row is refreshed.
            adapter.notifyDataSetChanged()
            listener?.invoke(list[position].value)
        }

    }

    override fun inflateLayout() {

        binding = ObImgSelectBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

}
