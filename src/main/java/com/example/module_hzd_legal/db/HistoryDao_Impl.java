/*
 * Records quiz results by title in the HistoryBean table. insert adds a row and ignores conflicts,
 * updateHistoryBean rewrites date and counts for all rows with a title, and findHistoryByTitle
 * fetches the newest row for a title with a blocking query. findAllHistoryList exposes every row
 * as a Flow that re-queries on each write to HistoryBean. All reads map rows through one
 * column-name converter.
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
 * Implementation of HistoryDao over the HistoryBean table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  // The insert statement is reused for every insert call, with binding done per bean.
  private final EntityInsertionAdapter<HistoryBean> __insertionAdapterOfHistoryBean;

  // This update statement is shared, so each use is wrapped in acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryBean;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryBean = new EntityInsertionAdapter<HistoryBean>(__db) {
      @Override
      protected String createQuery() {
        // nullif maps an id of 0 to NULL, so AUTOINCREMENT picks the key for a new bean. A
        // conflicting non-zero id is dropped silently because of OR IGNORE.
        return "INSERT OR IGNORE INTO `HistoryBean` (`title`,`date`,`totalNum`,`correctNum`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HistoryBean value) {
        // The binding order follows the INSERT column list, with the id last. All columns are NOT
        // NULL, so title and date must not be null.
        stmt.bindString(1, value.getTitle());
        stmt.bindString(2, value.getDate());
        stmt.bindLong(3, value.getTotalNum());
        stmt.bindLong(4, value.getCorrectNum());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdateHistoryBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on title, so every row with that title gets the new date and counts. An
        // unmatched title updates nothing, and the caller has to insert instead.
        return "update HistoryBean set date = ?,totalNum = ?,correctNum = ? where title = ?";
      }
    };
  }

  @Override
  public void insert(final HistoryBean historyBean) {
    // A blocking write in its own transaction, and it is not allowed inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryBean.insert(historyBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHistoryBean(final String date, final int totalNum, final int correctNum,
      final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistoryBean.acquire();
    // Positions follow the SQL: date, totalNum, correctNum, and last the title used in the where
    // clause.
    _stmt.bindString(1, date);
    _stmt.bindLong(2, totalNum);
    _stmt.bindLong(3, correctNum);
    _stmt.bindString(4, title);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is returned in a finally block, so a failed update does not keep it held.
      __preparedStmtOfUpdateHistoryBean.release(_stmt);
    }
  }

  @Override
  public Flow<List<HistoryBean>> findAllHistoryList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from HistoryBean order by date desc", 0);
    // Each write to HistoryBean re-runs the query and emits a new list. The desc order on the TEXT
    // date column is by string comparison.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"HistoryBean"}, new Callable<List<HistoryBean>>() {
      @Override
      public List<HistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The row count is used as the starting capacity, and an empty table emits an empty
          // list.
          final List<HistoryBean> _result = new ArrayList<HistoryBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comExampleModuleHzdLegalDbHistoryBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is tied to the flow's lifetime and is freed only when this callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public HistoryBean findHistoryByTitle(final String title) {
    // Of several rows with the same title, the one that sorts first by date descending is
    // returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from HistoryBean where title = ? order by date desc", 1);
    _statement.bindString(1, title);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No match gives null; callers compare the result with null.
      return _cursor.moveToFirst() ? __entityCursorConverter_comExampleModuleHzdLegalDbHistoryBean(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looking columns up by name makes the mapping independent of select * order, and it throws if a
  // column is missing.
  private HistoryBean __entityCursorConverter_comExampleModuleHzdLegalDbHistoryBean(Cursor cursor) {
    return new HistoryBean(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "date")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "totalNum")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "correctNum")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
  }

  // No HistoryBean field needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
