/*
 * Room converter that stores a List<Int> as JSON text and keeps null as null.
 */
package course.db

import androidx.room.TypeConverter
import com.google.gson.Gson

class ListConverter {
    @TypeConverter
    fun fromList(list: List<Int>?): String? = list?.let { Gson().toJson(it) }
}
