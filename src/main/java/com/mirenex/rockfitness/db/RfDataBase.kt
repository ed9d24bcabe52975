/*
 * Room database, version 1, holding the CourseModel table with list and course-action type
 * converters. configDao caches the DAO from courseDao behind a lazy, so repeated calls return the
 * same instance.
 */
package com.mirenex.rockfitness.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import course.db.CourseActionConverter
import course.db.ListConverter
import dao.ConfigDao
import com.mirenex.rockfitness.model.course.CourseModel

@Database(entities = [(CourseModel::class)], version = 1, exportSchema = false)
@TypeConverters(ListConverter::class,CourseActionConverter::class)
abstract class RfDataBase : RoomDatabase() {
    abstract fun courseDao(): ConfigDao

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one DAO.
     */
    private val courseDaoLazy: Lazy<ConfigDao> = lazy { courseDao() }
    fun configDao(): ConfigDao {
        return courseDaoLazy.value

    }

}
