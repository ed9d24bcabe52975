/*
 * Room DAO whose insert overwrites any row with a matching primary key and returns one row id per
 * course.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.mirenex.rockfitness.model.course.CourseModel

@Dao
interface ConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourses(courses: List<CourseModel>): List<Long>
}
