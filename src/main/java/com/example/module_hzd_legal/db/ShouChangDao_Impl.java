/*
 * Keeps ShouChangBean rows, each a title and an id, in the shouchang table through Room. insertSC
 * adds a row in its own transaction. deleteByName and findByName match titles with SQL LIKE.
 * findAllCollectList returns a Flow that re-queries, highest id first, whenever the table changes.
 * Statements are prepared once in the constructor and reused, and the blocking methods run on the
 * calling thread.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShouChangDao_Impl implements ShouChangDao {
  private final RoomDatabase db;

  // Holds the INSERT for the shouchang table and binds one ShouChangBean into it on each insert
  // call.
  private final EntityInsertionAdapter<ShouChangBean> __insertionAdapterOfShouChangBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public ShouChangDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfShouChangBean = new EntityInsertionAdapter<ShouChangBean>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `shouchang` (`title`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ShouChangBean value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    // Shared DELETE, reused across calls through acquire and release.
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because the match uses LIKE, any % or _ in the bound title acts as a wildcard; for
        // example, "a%" would delete every title starting with a.
        final String _query = "delete from shouchang where title like ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSC(final ShouChangBean shouChangBean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A failed insert skips setTransactionSuccessful, so endTransaction rolls back and the
      // exception propagates.
      __insertionAdapterOfShouChangBean.insert(shouChangBean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByName(final String title) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    // A null title matches no row, so nothing is deleted. Otherwise every row with this title is
    // removed, ASCII case aside (LIKE, as the DAO declares).
    if (title == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, title);
    }
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      // Returns the shared statement in finally so it stays reusable even if the delete throws.
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public Flow<List<ShouChangBean>> findAllCollectList() {
    // Newest-first by id; for example, ids 1, 5 and 3 are listed as 5, 3, 1.
    final String _sql = "select * from shouchang ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query and emits a new list each time the shouchang table is invalidated; the
    // query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"shouchang"}, new Callable<List<ShouChangBean>>() {
      @Override
      public List<ShouChangBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ShouChangBean> _result = new ArrayList<ShouChangBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShouChangBean _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new ShouChangBean(_tmpTitle,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, since the Flow may re-run the
        // query many times before that.
        _statement.release();
      }
    });
  }

  @Override
  public ShouChangBean findByName(final String title) {
    // LIKE treats % and _ in title as wildcards here too, so a title containing them can match
    // other rows.
    final String _sql = "select * from shouchang where title like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ShouChangBean _result;
      // Returns the first row with this title, ASCII case aside, or null when none matches. A null
      // title always gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new ShouChangBean(_tmpTitle,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor and then releases the one-shot query.
      _statement.release();
    }
  }

  // Returns an empty list because title and id use built-in column types, so no converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
