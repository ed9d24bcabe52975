/*
 * Describes one action inside a course, tied to it by course_id, with text, a sort position, a
 * rest flag and optional timing data from TimingValueModel.
 */
package com.mirenex.rockfitness.model.course

import com.mirenex.rockfitness.model.BaseModel

class CourseActionModel: BaseModel() {
    var action_id : Int = 0
    var course_id : Int = 0
    var cover_row : String = ""
    var desc : String = ""
    var is_need_rest : Int = 0
    var sort : Int = 0
    /**
     * Null when no timing data is set, and toString then prints null for it.
     */
    var timing_value : TimingValueModel? = null
    var title : String = ""

    override fun toString(): String {
        return "CourseActionModel(action_id=$action_id, course_id=$course_id, cover_row='$cover_row', desc='$desc', is_need_rest=$is_need_rest, sort=$sort, timing_value=$timing_value, title='$title')"
    }
}
