/*
 * Describes a numeric range: default, bounds, gap and unit. Values are strings, so numeric use
 * needs parsing.
 */
package com.mirenex.rockfitness.model.ob

import com.mirenex.rockfitness.model.BaseModel

class QuestionIntervalModel : BaseModel() {
    var default_value: String = ""

    var max_value: String = ""

    var min_value: String = ""

    var gap: String = ""

    var unit: String = ""

}
