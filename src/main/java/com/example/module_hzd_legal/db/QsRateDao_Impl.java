/*
 * Reads and writes the QsRateBean row with id 0 through Room. insertQsRate creates the row,
 * updateQsRateBean overwrites its four counters, and findQsRateBean reads it back. The insert
 * ignores a row that already exists, and the update only changes an existing row, so a caller
 * inserts once and then updates. Both writes run inside a Room transaction. The update reuses one
 * shared prepared statement, which it acquires and releases around each call.
 */
package com.example.module_hzd_legal.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of QsRateDao over the QsRateBean table, which holds at most the id 0 row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QsRateDao_Impl implements QsRateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QsRateBean> __insertionAdapterOfQsRateBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQsRateBean;

  public QsRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQsRateBean = new EntityInsertionAdapter<QsRateBean>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE turns a second insert with an existing id into a no-op instead of a constraint
        // failure, so it cannot reset counters already stored.
        return "INSERT OR IGNORE INTO `QsRateBean` (`totalNum1`,`totalNum2`,`correct1`,`correct2`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QsRateBean value) {
        // The bind indexes 1 to 5 follow the column order in the insert text, with id last.
        stmt.bindLong(1, value.getTotalNum1());
        stmt.bindLong(2, value.getTotalNum2());
        stmt.bindLong(3, value.getCorrect1());
        stmt.bindLong(4, value.getCorrect2());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdateQsRateBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is fixed at id 0. If that row has not been inserted yet, the update matches
        // nothing and the values are dropped.
        return "update QsRateBean set totalNum1 = ?,totalNum2 = ?,correct1 = ?,correct2 = ? where id=0";
      }
    };
  }

  @Override
  public void insertQsRate(final QsRateBean qsRateBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQsRateBean.insert(qsRateBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQsRateBean(final int totalNum1, final int totalNum2, final int correct1,
      final int correct2) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and released in the outer finally, so
    // it returns to the shared pool even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQsRateBean.acquire();
    _stmt.bindLong(1, totalNum1);
    _stmt.bindLong(2, totalNum2);
    _stmt.bindLong(3, correct1);
    _stmt.bindLong(4, correct2);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateQsRateBean.release(_stmt);
    }
  }

  @Override
  public QsRateBean findQsRateBean() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from QsRateBean where id=0", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Null until the row has been inserted; callers compare the result with null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are looked up by name, so their order in the table does not matter. The
      // constructor takes them as totalNum1, totalNum2, correct1, correct2, id.
      return new QsRateBean(
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum1")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum2")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "correct1")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "correct2")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    } finally {
      // The cursor is closed and the query released on every path, including the early null
      // return.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
