/*
 * Holds one lazily built Room database stored in the file CourseData.db. The first getDatabase
 * call builds it with App.context, registers the listed migrations, and adds a callback that also
 * runs each of those migrations when the file is first created.
 */
package com.mirenex.rockfitness.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mirenex.rockfitness.app.App

/**
 * 数据库
 */
object RfDatabaseManager {
    object Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    object MigrationCallback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // Runs each listed migration on a newly created database, in array order; map is used
            // only for its side effect.
            migrations.map {
                it.migrate(db)
            }
        }
    }

    /**
     * Shared by addMigrations and the creation callback, so an entry added here takes effect in
     * both places.
     */
    private val migrations = arrayOf(
        Migration1To2
    )

    /**
     * Built on the first getDatabase call, so App.context must be set by then.
     */
    private val dbLazy: Lazy<RfDataBase> = lazy {
        Room.databaseBuilder(App.context, RfDataBase::class.java, "CourseData.db")
            .addCallback(MigrationCallback)
            .addMigrations(*migrations)
            .build()
    }

    fun getDatabase(): RfDataBase {
        return dbLazy.value
    }
}
