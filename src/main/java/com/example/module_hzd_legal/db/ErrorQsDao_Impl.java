/*
 * Stores and reads per-type error-question records in the ErrorQsBean table. Writes are blocking:
 * insert adds a row and ignores conflicts, and updateErrorQsBean rewrites date, title list and
 * count for every row of a given type. Reads are either blocking, through findErrorQsByType, or a
 * Flow that reruns its query whenever ErrorQsBean changes. Both kinds of read build beans through
 * the same column-name converter, so a caller can look up by type first and then choose between
 * insert and update.
 */
package com.example.module_hzd_legal.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementation of ErrorQsDao over the ErrorQsBean table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorQsDao_Impl implements ErrorQsDao {
  private final RoomDatabase __db;

  // Holds the INSERT statement and the bean-to-parameter binding, which are reused for every
  // insert call.
  private final EntityInsertionAdapter<ErrorQsBean> __insertionAdapterOfErrorQsBean;

  // One update statement shared by all callers. It is taken with acquire and must be given back
  // with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateErrorQsBean;

  public ErrorQsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorQsBean = new EntityInsertionAdapter<ErrorQsBean>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new bean with id 0 gets its key from the
        // AUTOINCREMENT column. A non-zero id that already exists is skipped silently because of
        // OR IGNORE.
        return "INSERT OR IGNORE INTO `ErrorQsBean` (`date`,`titleListStr`,`errorNum`,`type`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ErrorQsBean value) {
        // Parameters are bound in the column order of the INSERT above, with the id last at
        // position 5. The columns are NOT NULL, so these getters must not return null.
        stmt.bindString(1, value.getDate());
        stmt.bindString(2, value.getTitleListStr());
        stmt.bindLong(3, value.getErrorNum());
        stmt.bindString(4, value.getType());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdateErrorQsBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is matched on type and not on id. Every row with that type is rewritten, and a
        // type with no row changes nothing, so an insert is still needed for new types.
        return "update ErrorQsBean set date = ?,titleListStr = ?,errorNum = ? where type = ?";
      }
    };
  }

  @Override
  public void insert(final ErrorQsBean errorQsBean) {
    // This is a blocking write, so it must not run inside a suspending transaction. Wrapping it in
    // its own transaction makes the table's observers see one change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfErrorQsBean.insert(errorQsBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateErrorQsBean(final String date, final String titleListStr, final int errorNum,
      final String type) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction, in the SQL's order: date, titleListStr,
    // errorNum and then type.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateErrorQsBean.acquire();
    _stmt.bindString(1, date);
    _stmt.bindString(2, titleListStr);
    _stmt.bindLong(3, errorNum);
    _stmt.bindString(4, type);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is released even when the update throws, so later callers can acquire
      // it again.
      __preparedStmtOfUpdateErrorQsBean.release(_stmt);
    }
  }

  @Override
  public Flow<List<ErrorQsBean>> findAllErrorList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ErrorQsBean order by date desc", 0);
    // The query runs again each time ErrorQsBean is written, and every emission is a fresh list.
    // Because date is TEXT, desc order compares strings character by character.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ErrorQsBean"}, new Callable<List<ErrorQsBean>>() {
      @Override
      public List<ErrorQsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count sets the starting capacity, and an empty table gives an empty
          // list rather than null.
          final List<ErrorQsBean> _result = new ArrayList<ErrorQsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comExampleModuleHzdLegalDbErrorQsBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays alive for as long as the flow can re-query, and is freed only when
        // this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public ErrorQsBean findErrorQsByType(final String type) {
    // When several rows share a type, only the first row in date-descending order is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ErrorQsBean where type = ? order by date desc", 1);
    _statement.bindString(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No match gives null; callers compare the result with null.
      return _cursor.moveToFirst() ? __entityCursorConverter_comExampleModuleHzdLegalDbErrorQsBean(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are found by name, so the order of select * does not matter. A column that is absent
  // throws instead of reading the wrong value.
  private ErrorQsBean __entityCursorConverter_comExampleModuleHzdLegalDbErrorQsBean(Cursor cursor) {
    return new ErrorQsBean(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "date")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "titleListStr")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "errorNum")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
  }

  // Returns an empty list because no column in this DAO needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
