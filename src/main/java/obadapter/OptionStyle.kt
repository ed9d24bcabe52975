package obadapter

import app.data.cache.OBViewFactory
import com.mirenex.rockfitness.R
import com.mirenex.rockfitness.model.ob.QuestionOptionModel

/**
 * A selected option shows its select_image when it has one, and the checked background.
 */
internal fun QuestionOptionModel.imageRes(): Int =
    OBViewFactory.getMipmapResId(if (selected && select_image.isNotEmpty()) select_image else image)

/**
 * Every option adapter uses this, so selected styling stays the same across question types.
 */
internal fun QuestionOptionModel.backgroundRes(): Int =
    if (selected) R.drawable.shape_bg_ob_item_checked else R.drawable.shape_bg_ob_item
