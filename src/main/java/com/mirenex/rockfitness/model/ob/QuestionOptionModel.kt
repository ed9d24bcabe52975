/*
 * Describes one answer option: its value, display text, images for normal and selected states, and
 * a mutable selected flag.
 */
package com.mirenex.rockfitness.model.ob

import com.mirenex.rockfitness.model.BaseModel

class QuestionOptionModel : BaseModel() {

    var selected: Boolean = false
    var value: String = ""
    var title: String = ""
    var image: String = ""
    var select_image: String = ""
    var sub_title: String = ""
    var des: String = ""
}
