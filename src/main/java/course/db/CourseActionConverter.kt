/*
 * Room type converter that stores a list of course actions as JSON text and keeps null as null.
 */
package course.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.mirenex.rockfitness.model.course.CourseActionModel

class CourseActionConverter {
    @TypeConverter
    fun fromActionList(list: List<CourseActionModel>?): String? = list?.let { Gson().toJson(it) }
}
