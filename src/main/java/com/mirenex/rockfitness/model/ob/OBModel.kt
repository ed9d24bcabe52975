/*
 * Describes one onboarding question step: its position within a part and across all parts, the
 * question data, and its title text with highlighting.
 */
package com.mirenex.rockfitness.model.ob

import com.mirenex.rockfitness.model.BaseModel

class OBModel : BaseModel() {

    var part_index: Int = 0

    var part_question_index: Int = 0

    var part_question_total: Int = 0
    var part_total: Int = 0


    /**
     * Starts null, so readers must check it before reading interval or options.
     */
    var question: QuestionModel? = null
    var question_type: Int = 0

    var title: String = ""

    var sub_title: String = ""
    var title_highlight: String = ""
    var highlight_color: String = ""
    var key: String = ""
    var checkbox: Int = 1
    var part_name: String = ""
}
