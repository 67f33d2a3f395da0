/*
 * Writes study plans, each inside its own transaction, and reads them through one row mapper,
 * __readAll. Both the Flows built in __flowOf and the blocking reads use that mapper. Month ranges
 * are built by __monthQuery, so the Flow and the blocking month query share the same SQL while
 * each gets its own statement.
 */
package com.zaltabex.module_nemt.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementation of StudyPlanDao over the study_plan table. Rows come back in the column order
 * title, createTime, isComplete, studyTime, id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StudyPlanDao_Impl implements StudyPlanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StudyPlanEntity> __insertionAdapterOfStudyPlanEntity;

  private final EntityDeletionOrUpdateAdapter<StudyPlanEntity> __updateAdapterOfStudyPlanEntity;

  public StudyPlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudyPlanEntity = new EntityInsertionAdapter<StudyPlanEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL so SQLite picks the id; the inserted
        // entity object keeps 0 as its id.
        return "INSERT OR ABORT INTO `study_plan` (`title`,`createTime`,`isComplete`,`studyTime`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final StudyPlanEntity entity) {
        __bindStudyPlanEntity(statement, entity);
      }
    };
    this.__updateAdapterOfStudyPlanEntity = new EntityDeletionOrUpdateAdapter<StudyPlanEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by id, which is bound again in slot 6, so an update needs an entity
        // read back from the table that carries its stored id.
        return "UPDATE OR ABORT `study_plan` SET `title` = ?,`createTime` = ?,`isComplete` = ?,`studyTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final StudyPlanEntity entity) {
        __bindStudyPlanEntity(statement, entity);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // Slots 1 to 5 follow the column order shared by the insert and the update, and isComplete is
  // stored as 1 or 0.
  private static void __bindStudyPlanEntity(final SupportSQLiteStatement statement, final StudyPlanEntity entity) {
    statement.bindString(1, entity.getTitle());
    statement.bindLong(2, entity.getCreateTime());
    final int _tmp = entity.isComplete() ? 1 : 0;
    statement.bindLong(3, _tmp);
    statement.bindLong(4, entity.getStudyTime());
    statement.bindLong(5, entity.getId());
  }

  @Override
  public void insert(final StudyPlanEntity studyPlanEntity) {
    // endTransaction commits only after setTransactionSuccessful, so an aborting insert rolls back
    // and rethrows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudyPlanEntity.insert(studyPlanEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StudyPlanEntity studyPlanEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStudyPlanEntity.handle(studyPlanEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<StudyPlanEntity>> loadAllStudyPlan() {
    // No ORDER BY, so the query fixes no order for the rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from study_plan", 0);
    return __flowOf(_statement);
  }

  @Override
  public Flow<List<StudyPlanEntity>> loadStudyPlanByMonth(final long begin, final long end) {
    final RoomSQLiteQuery _statement = __monthQuery(begin, end);
    return __flowOf(_statement);
  }

  @Override
  public List<StudyPlanEntity> loadStudyPlanByMonth2(final long begin, final long end) {
    // Each call acquires its own statement from __monthQuery, so this one can be released at once
    // without touching any Flow's statement.
    final RoomSQLiteQuery _statement = __monthQuery(begin, end);
    __db.assertNotSuspendingTransaction();
    try {
      return __readAll(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public StudyPlanEntity queryStudyPlanByTime(final long time) {
    // limit 1 keeps the list from __readAll at zero or one element.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from study_plan where createTime = ? limit 1", 1);
    _statement.bindLong(1, time);
    __db.assertNotSuspendingTransaction();
    try {
      final List<StudyPlanEntity> _result = __readAll(_statement);
      // No row at that time gives null.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  // The range is inclusive at both ends and given in milliseconds, so passing a day's first and
  // last millisecond yields that day's plans.
  private static RoomSQLiteQuery __monthQuery(final long begin, final long end) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from study_plan where createTime between ? and ? order by createTime", 2);
    _statement.bindLong(1, begin);
    _statement.bindLong(2, end);
    return _statement;
  }

  private Flow<List<StudyPlanEntity>> __flowOf(final RoomSQLiteQuery _statement) {
    // Re-queries after every write to study_plan.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"study_plan"}, new Callable<List<StudyPlanEntity>>() {
      @Override
      @NonNull
      public List<StudyPlanEntity> call() throws Exception {
        // Each re-query reuses the same bound statement, which is released only in finalize once
        // the Callable is collected.
        return __readAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<StudyPlanEntity> __readAll(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found once per query and reused for every row; a missing column throws before
      // any row is read.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "studyTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StudyPlanEntity> _result = new ArrayList<StudyPlanEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The arguments follow the constructor's order, not the column order of the result.
        _result.add(new StudyPlanEntity(_cursor.getString(_cursorIndexOfTitle), _cursor.getLong(_cursorIndexOfCreateTime),
            _cursor.getInt(_cursorIndexOfIsComplete) != 0, _cursor.getInt(_cursorIndexOfStudyTime), _cursor.getLong(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty, because every field is text, a number, or a boolean turned into 1 or 0 above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
