/*
 * Holds a question's nullable interval or options, plus a default image and a female image string.
 */
package com.mirenex.rockfitness.model.ob

import com.mirenex.rockfitness.model.BaseModel

class QuestionModel : BaseModel() {

    var interval: QuestionIntervalModel? = null
    var options: MutableList<QuestionOptionModel>? = null


    var image: String = ""

    var image_female: String = ""
}
