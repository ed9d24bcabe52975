/*
 * Writes course records into the rf_courses table through Room. The constructor prepares an
 * insertion adapter whose bind step maps each CourseModel onto the 27 placeholders of an INSERT OR
 * REPLACE statement. List fields are turned into strings by ListConverter and
 * CourseActionConverter first. It also prepares a shared statement that deletes every row.
 * insertCourses hands a batch to CoroutinesRoom.execute as a suspend call and wraps the inserts in
 * one transaction, so the batch is stored whole or not at all.
 */
package course.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ConfigDao;

import com.mirenex.rockfitness.model.course.CourseModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CourseDao implements ConfigDao {
    public final ListConverter listConverter = new ListConverter();
    public final CourseActionConverter courseActionConverter = new CourseActionConverter();
    public final RoomDatabase database;
    /**
     * The adapter is reused for every course in a batch, and bind runs once per entity before each
     * execution.
     */
    public final EntityInsertionAdapter<CourseModel> courseInsertionAdapter;
    /**
     * This statement empties the whole table when executed; it has no placeholders, so nothing is
     * bound to it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public CourseDao(RoomDatabase database) {
        this.database = database;
        courseInsertionAdapter = new EntityInsertionAdapter<CourseModel>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CourseModel model) {
                // Placeholder positions must follow the column order in createQuery. Moving a
                // column in one place but not the other stores values in the wrong columns.
                statement.bindLong(1, model.getId());
                // Nullable text is bound with bindNull because bindString does not accept a null
                // value.
                if (model.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, model.getTitle());
                }
                if (model.getDesc() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, model.getDesc());
                }
                statement.bindLong(4, model.getDuration());
                if (model.getVideo_col() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, model.getVideo_col());
                }
                if (model.getVideo_row() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, model.getVideo_row());
                }
                if (model.getImg_col() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, model.getImg_col());
                }
                if (model.getImg_row() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, model.getImg_row());
                }
                statement.bindLong(9, model.getAction_after());
                statement.bindLong(10, model.getAction_before());
                statement.bindLong(11, model.getCourse_kind());
                statement.bindLong(12, model.getNeed_equipment());
                statement.bindLong(13, model.getNeed_warmup());
                statement.bindLong(14, model.getNeed_relax());
                statement.bindLong(15, model.getVip());
                statement.bindLong(16, model.getOnline());
                statement.bindLong(17, model.getCalorie());
                statement.bindLong(18, model.getCollect_count());
                statement.bindLong(19, model.getCreate_time());
                statement.bindLong(20, model.getUpdate_time());
                // Lists cannot be bound directly, so ListConverter turns each one into a single
                // string first; when it returns null, the column gets SQL NULL.
                String equipmentIds = listConverter.fromList(model.getEquipment_ids());
                if (equipmentIds == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, equipmentIds);
                }
                statement.bindLong(22, model.getLevel());
                String practiceParts = listConverter.fromList(model.getPractice_parts());
                if (practiceParts == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, practiceParts);
                }
                statement.bindLong(24, model.getStatus());
                String tags = listConverter.fromList(model.getTags());
                if (tags == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, tags);
                }
                statement.bindLong(26, model.getTeacher_id());
                // The action list has its own converter but follows the same null-to-NULL rule as
                // the other serialized fields.
                String actionList = courseActionConverter.fromActionList(model.getCourse_action_list());
                if (actionList == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, actionList);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary key constraint is
                // replaced rather than making the insert fail.
                return "INSERT OR REPLACE INTO `rf_courses` (`id`,`title`,`desc`,`duration`,`video_col`,`video_row`,`img_col`,`img_row`,`action_after`,`action_before`,`course_kind`,`need_equipment`,`need_warmup`,`need_relax`,`vip`,`online`,`calorie`,`collect_count`,`create_time`,`update_time`,`equipment_ids`,`level`,`practice_parts`,`status`,`tags`,`teacher_id`,`course_action_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM rf_courses";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertCourses(List<CourseModel> courses, Continuation<? super List<Long>> continuation) {
        // The true argument asks Room to run the callable as a transaction. Seen from Java, the
        // returned Object is either the ID list or the coroutine-suspended marker, as with any
        // Kotlin suspend function.
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                // These calls must stay in this order. If insertAndReturnIdsList throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls back
                // every insert of the batch.
                database.beginTransaction();
                List<Long> ids;
                try {
                    ids = courseInsertionAdapter.insertAndReturnIdsList(courses);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The list holds one row ID per course, in input order.
                return ids;
            }
        }, continuation);
    }
}
