/*
 * Maps the note entities to SQL by hand. Each entity has adapters that hold its statement and bind
 * its fields by position, and every write goes through __write, which wraps one adapter call in a
 * transaction. Every list read goes through __flowOf, which reruns a prepared query and maps its
 * rows with a RowReader. The single-row check-in lookup runs once and releases its statement at
 * once. A Flow query keeps its statement until the Callable is finalized, because the same bound
 * statement is reused for every re-query.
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
 * Implementation of NoteDao over the study_diary, wish_note, countdown_event and getup_sleep
 * tables. Each write runs in its own transaction; each list read is a Flow that re-queries after
 * a write to its table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  private final RoomDatabase __db;

  // Each adapter owns one statement text: insertion adapters are driven by insert, and deletion or
  // update adapters by handle.
  private final EntityInsertionAdapter<StudyDiaryEntity> __insertionAdapterOfStudyDiaryEntity;

  private final EntityDeletionOrUpdateAdapter<StudyDiaryEntity> __updateAdapterOfStudyDiaryEntity;

  private final EntityInsertionAdapter<WishNoteEntity> __insertionAdapterOfWishNoteEntity;

  private final EntityDeletionOrUpdateAdapter<WishNoteEntity> __updateAdapterOfWishNoteEntity;

  private final EntityInsertionAdapter<CountdownEventEntity> __insertionAdapterOfCountdownEventEntity;

  private final EntityDeletionOrUpdateAdapter<CountdownEventEntity> __updateAdapterOfCountdownEventEntity;

  private final EntityDeletionOrUpdateAdapter<CountdownEventEntity> __deletionAdapterOfCountdownEventEntity;

  private final EntityInsertionAdapter<GetupSleepEntity> __insertionAdapterOfGetupSleepEntity;

  public NoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudyDiaryEntity = new EntityInsertionAdapter<StudyDiaryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT makes a second diary entry with the same createTime fail with a
        // constraint error; __write then rolls back and the exception reaches the caller.
        return "INSERT OR ABORT INTO `study_diary` (`picPathStr`,`content`,`createTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final StudyDiaryEntity entity) {
        statement.bindString(1, entity.getPicPathStr());
        statement.bindString(2, entity.getContent());
        statement.bindLong(3, entity.getCreateTime());
      }
    };
    this.__updateAdapterOfStudyDiaryEntity = new EntityDeletionOrUpdateAdapter<StudyDiaryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on createTime, the primary key, which this update never changes; an entity with
        // no stored row changes nothing and raises no error.
        return "UPDATE OR ABORT `study_diary` SET `picPathStr` = ?,`content` = ? WHERE `createTime` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final StudyDiaryEntity entity) {
        statement.bindString(1, entity.getPicPathStr());
        statement.bindString(2, entity.getContent());
        statement.bindLong(3, entity.getCreateTime());
      }
    };
    this.__insertionAdapterOfWishNoteEntity = new EntityInsertionAdapter<WishNoteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `wish_note` (`type`,`content`,`createTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final WishNoteEntity entity) {
        statement.bindString(1, entity.getType());
        statement.bindString(2, entity.getContent());
        statement.bindLong(3, entity.getCreateTime());
      }
    };
    this.__updateAdapterOfWishNoteEntity = new EntityDeletionOrUpdateAdapter<WishNoteEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `wish_note` SET `type` = ?,`content` = ? WHERE `createTime` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final WishNoteEntity entity) {
        statement.bindString(1, entity.getType());
        statement.bindString(2, entity.getContent());
        statement.bindLong(3, entity.getCreateTime());
      }
    };
    this.__insertionAdapterOfCountdownEventEntity = new EntityInsertionAdapter<CountdownEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL so SQLite assigns the next id, while any
        // other id is inserted as given and aborts if it is taken. The entity object keeps id 0,
        // since the insert result is not read back.
        return "INSERT OR ABORT INTO `countdown_event` (`name`,`wallpaperPath`,`date`,`top`,`time`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CountdownEventEntity entity) {
        __bindCountdownEventEntity(statement, entity);
      }
    };
    this.__updateAdapterOfCountdownEventEntity = new EntityDeletionOrUpdateAdapter<CountdownEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is set to itself from slot 6 and matched by slot 7, so an update needs an entity that
        // carries its stored id, such as one read through loadAllCountdownEvent.
        return "UPDATE OR ABORT `countdown_event` SET `name` = ?,`wallpaperPath` = ?,`date` = ?,`top` = ?,`time` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CountdownEventEntity entity) {
        __bindCountdownEventEntity(statement, entity);
        statement.bindLong(7, entity.getId());
      }
    };
    this.__deletionAdapterOfCountdownEventEntity = new EntityDeletionOrUpdateAdapter<CountdownEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes the row by id alone; the entity's other fields are not looked at.
        return "DELETE FROM `countdown_event` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final CountdownEventEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfGetupSleepEntity = new EntityInsertionAdapter<GetupSleepEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE drops any row with the same date and writes all three columns, so the entity
        // must carry both times; NoteModel.saveGetupSleep reads the day first for that reason.
        return "INSERT OR REPLACE INTO `getup_sleep` (`date`,`getupTime`,`sleepTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final GetupSleepEntity entity) {
        statement.bindString(1, entity.getDate());
        statement.bindString(2, entity.getGetupTime());
        statement.bindString(3, entity.getSleepTime());
      }
    };
  }

  // Fills slots 1 to 6 in the column order that both the insert and the update name, so a new
  // column must be added to both queries and here, in the same position.
  private static void __bindCountdownEventEntity(final SupportSQLiteStatement statement, final CountdownEventEntity entity) {
    statement.bindString(1, entity.getName());
    statement.bindString(2, entity.getWallpaperPath());
    statement.bindString(3, entity.getDate());
    // top is stored as 1 or 0 and read back as true for any nonzero value.
    final int _tmp = entity.getTop() ? 1 : 0;
    statement.bindLong(4, _tmp);
    statement.bindLong(5, entity.getTime());
    statement.bindLong(6, entity.getId());
  }

  // Runs one write in its own transaction: the insert adapter when one is given, otherwise the
  // update adapter's handle, which also serves the delete. endTransaction in finally commits only
  // after setTransactionSuccessful, so a failing statement rolls back and its exception
  // propagates.
  private <T> void __write(final EntityInsertionAdapter<T> insert, final EntityDeletionOrUpdateAdapter<T> update, final T entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      if (insert != null) {
        insert.insert(entity);
      } else {
        update.handle(entity);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDiary(final StudyDiaryEntity studyDiaryEntity) {
    __write(__insertionAdapterOfStudyDiaryEntity, null, studyDiaryEntity);
  }

  @Override
  public void updateDiary(final StudyDiaryEntity studyDiaryEntity) {
    __write(null, __updateAdapterOfStudyDiaryEntity, studyDiaryEntity);
  }

  @Override
  public void insertWishNote(final WishNoteEntity wishNoteEntity) {
    __write(__insertionAdapterOfWishNoteEntity, null, wishNoteEntity);
  }

  @Override
  public void updateWishNote(final WishNoteEntity wishNoteEntity) {
    __write(null, __updateAdapterOfWishNoteEntity, wishNoteEntity);
  }

  @Override
  public void insertCountdownEvent(final CountdownEventEntity countdownEventEntity) {
    __write(__insertionAdapterOfCountdownEventEntity, null, countdownEventEntity);
  }

  @Override
  public void updateCountdownEvent(final CountdownEventEntity countdownEventEntity) {
    __write(null, __updateAdapterOfCountdownEventEntity, countdownEventEntity);
  }

  @Override
  public void deleteCountdownEvent(final CountdownEventEntity countdownEventEntity) {
    // Delete uses the second slot of __write, because the deletion adapter is an
    // EntityDeletionOrUpdateAdapter too.
    __write(null, __deletionAdapterOfCountdownEventEntity, countdownEventEntity);
  }

  @Override
  public void saveGetupSleep(final GetupSleepEntity getupSleepEntity) {
    // Goes through the REPLACE insertion adapter, so an existing day is overwritten rather than
    // aborting.
    __write(__insertionAdapterOfGetupSleepEntity, null, getupSleepEntity);
  }

  @Override
  public Flow<List<CountdownEventEntity>> loadAllCountdownEvent() {
    // Pinned rows (top = 1) come before unpinned ones, and within each group the larger time comes
    // first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from countdown_event order by top desc, time desc", 0);
    return __flowOf("countdown_event", _statement, new RowReader<CountdownEventEntity>() {
      @Override
      public CountdownEventEntity read(final Cursor _cursor) {
        // Column indexes are looked up for every row, and getColumnIndexOrThrow throws if a column
        // is missing from the result.
        return new CountdownEventEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperPath")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "top")) != 0,
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
      }
    });
  }

  @Override
  public GetupSleepEntity getGetupSleepByDate(final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from getup_sleep where date = ?", 1);
    _statement.bindString(1, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read. The date is the primary key, so at most one row exists, and an
      // empty cursor gives null.
      return _cursor.moveToFirst() ? __readGetupSleep(_cursor) : null;
    } finally {
      // Closed and released in finally, so a read error still frees the cursor and returns the
      // statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Shared by the single-row lookup and the range Flow, so both map the check-in columns the same
  // way.
  private static GetupSleepEntity __readGetupSleep(final Cursor _cursor) {
    return new GetupSleepEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "getupTime")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime")));
  }

  @Override
  public Flow<List<StudyDiaryEntity>> loadDiaryByMonth(final long begin, final long end) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from study_diary where createTime between ? and ? order by createTime", 2);
    // Both bounds are inclusive millisecond timestamps and are bound only once, so every re-query
    // of the Flow uses these same values.
    _statement.bindLong(1, begin);
    _statement.bindLong(2, end);
    return __flowOf("study_diary", _statement, new RowReader<StudyDiaryEntity>() {
      @Override
      public StudyDiaryEntity read(final Cursor _cursor) {
        return new StudyDiaryEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "picPathStr")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime")));
      }
    });
  }

  @Override
  public Flow<List<WishNoteEntity>> loadWishNoteByType(final String type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from wish_note where type = ? order by createTime desc", 1);
    _statement.bindString(1, type);
    return __flowOf("wish_note", _statement, new RowReader<WishNoteEntity>() {
      @Override
      public WishNoteEntity read(final Cursor _cursor) {
        return new WishNoteEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")),
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createTime")));
      }
    });
  }

  @Override
  public Flow<List<GetupSleepEntity>> loadGetupSleepByDate(final String begin, final String end) {
    // Text comparison: with zero-padded month and day fields the order of the strings is the order
    // of the days, whereas an unpadded 9 would sort after 10.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from getup_sleep where date between ? and ?", 2);
    _statement.bindString(1, begin);
    _statement.bindString(2, end);
    return __flowOf("getup_sleep", _statement, new RowReader<GetupSleepEntity>() {
      @Override
      public GetupSleepEntity read(final Cursor _cursor) {
        return __readGetupSleep(_cursor);
      }
    });
  }

  // Maps the cursor's current row to one entity; __flowOf moves the cursor, and the reader only
  // reads.
  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  // table must name the table that the SQL reads, because only writes to the listed tables make
  // Room rerun call(). Each rerun opens a new cursor over the same statement and closes it in
  // finally. The statement itself is released only when the Callable is finalized, after the Flow
  // is no longer used.
  private <T> Flow<List<T>> __flowOf(final String table, final RoomSQLiteQuery _statement, final RowReader<T> reader) {
    return CoroutinesRoom.createFlow(__db, false, new String[]{table}, new Callable<List<T>>() {
      @Override
      @NonNull
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized by the row count, so an empty result gives an empty list and never null.
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(reader.read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty, because the only non-text, non-number field, top, is turned into 1 or 0 by the binding
  // code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
