/*
 * Describes a course both as a Room row in the rf_courses table and as a Gson-mapped object, with
 * media strings, yes/no flags kept as Int, and lists of Int ids.
 */
package com.mirenex.rockfitness.model.course

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.mirenex.rockfitness.model.BaseModel

@Entity(tableName = "rf_courses")
class CourseModel: BaseModel() {

    /**
     * With autoGenerate false, Room takes the id as given, so the id must be set before insert,
     * and a default of 0 is stored as 0.
     */
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0
    var title:String = ""
    var desc:String = ""
    var duration:Int = 0
    var video_col:String = ""
    var video_row:String = ""
    var img_col:String = ""
    var img_row:String = ""
    var action_after:Int = 0
    var action_before:Int = 0
    var course_action_list:List<CourseActionModel>? = null
    var course_kind:Int = 0
    /**
     * Gson reads and writes this field under the JSON key is_need_equipment, while Room still
     * names the column after the Kotlin property.
     */
    @SerializedName("is_need_equipment")
    var need_equipment:Int = 0
    var need_warmup:Int = 0
    var need_relax:Int = 0
    /**
     * Same pattern: the JSON key is is_vip, and the column and property are vip.
     */
    @SerializedName("is_vip")
    var vip:Int = 0
    @SerializedName("is_online")
    var online:Int = 0
    var calorie:Int = 0
    var collect_count:Int = 0
    var create_time:Int = 0
    var update_time:Int = 0
    var equipment_ids:List<Int>? = null
    var level:Int = 0
    var practice_parts:List<Int> = ArrayList()
    var status:Int = 0
    var tags:List<Int>? = null
    var teacher_id:Int = 0

    /**
     * The output leaves out course_action_list, so a printed course shows none of its actions.
     */
    override fun toString(): String {
        return "CourseModel(id=$id, title='$title', desc='$desc', duration=$duration, video_col='$video_col', video_row='$video_row', img_col='$img_col', img_row='$img_row', action_after=$action_after, action_before=$action_before, course_kind=$course_kind, need_equipment=$need_equipment, need_warmup=$need_warmup, need_relax=$need_relax, vip=$vip, online=$online, calorie=$calorie, collect_count=$collect_count, create_time=$create_time, update_time=$update_time, equipment_ids=$equipment_ids, level=$level, practice_parts=$practice_parts, status=$status, tags=$tags, teacher_id=$teacher_id)"
    }
}
