/*
 * Supplies the Room database with its open helper, invalidation tracker and DAO. createOpenHelper
 * wires a RoomOpenHelper delegate at schema version 1. The delegate creates or drops the single
 * rf_courses table and, on open, stores the database and starts invalidation tracking before it
 * runs the registered callbacks. courseDao lazily builds one CourseDao that every caller shares.
 * clearAllTables empties rf_courses inside a transaction and refuses to run on the main thread.
 */
package com.mirenex.rockfitness.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import course.db.CourseDao;
import dao.ConfigDao;

/**
 * RfDataBase 的实现, 写成 Room 生成代码的样子 (与 CourseDao 一样手写)
 */
public final class RfDataBase_Impl extends RfDataBase {
    /**
     * volatile so that the double-checked lazy init in courseDao publishes a fully constructed DAO
     * to other threads.
     */
    private volatile ConfigDao configDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate declares schema version 1. The two strings passed after the delegate serve
        // as the identity hash and legacy hash that Room stores and compares on open.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Of these columns, only equipment_ids, practice_parts, tags and
                // course_action_list accept NULL. id is the primary key, so a second row with the
                // same id conflicts. IF NOT EXISTS makes a repeated create a no-op.
                db.execSQL("CREATE TABLE IF NOT EXISTS `rf_courses` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `duration` INTEGER NOT NULL, `video_col` TEXT NOT NULL, `video_row` TEXT NOT NULL, `img_col` TEXT NOT NULL, `img_row` TEXT NOT NULL, `action_after` INTEGER NOT NULL, `action_before` INTEGER NOT NULL, `course_kind` INTEGER NOT NULL, `need_equipment` INTEGER NOT NULL, `need_warmup` INTEGER NOT NULL, `need_relax` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `online` INTEGER NOT NULL, `calorie` INTEGER NOT NULL, `collect_count` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `equipment_ids` TEXT, `level` INTEGER NOT NULL, `practice_parts` TEXT, `status` INTEGER NOT NULL, `tags` TEXT, `teacher_id` INTEGER NOT NULL, `course_action_list` TEXT, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `rf_courses`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised, and both happen
                // before the callbacks run, so callbacks find the database already assigned.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without inspecting the table's columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "rf_courses_v1", "rf_courses_v1");
        // The RoomOpenHelper is installed as the SQLite callback, so create, upgrade and open
        // events for the named database pass through the delegate above.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observes only rf_courses, with empty shadow-table and view maps.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "rf_courses");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete below runs synchronously.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // setTransactionSuccessful before endTransaction commits the delete. If execSQL
            // throws, endTransaction in finally rolls it back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `rf_courses`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public ConfigDao courseDao() {
        // The unlocked read skips the lock once the DAO exists. The second check inside the lock
        // stops two racing threads from each creating one.
        if (configDao == null) {
            synchronized (this) {
                if (configDao == null) {
                    configDao = new CourseDao(this);
                }
            }
        }
        return configDao;
    }
}
