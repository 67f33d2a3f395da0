/*
 * Stores and reads XuanBean rows in the selects table through Room. It binds each bean's title,
 * flags A to D, isSelect, type and id to SQL parameters, and maps cursor rows back into beans.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value. Each write
 * (insertSS, deleteByName and the two updates) runs in its own transaction on the calling thread
 * and reuses a statement prepared in the constructor. Reads either block and return at once
 * (findByquestion, findByTypeNoFlow) or return a Flow that re-runs its query whenever the selects
 * table changes.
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
public final class SelectDao_Impl implements SelectDao {
  // Every statement and query here runs against this database, which also owns the transactions
  // opened around each write.
  private final RoomDatabase db;

  // Holds the INSERT for the selects table and binds one XuanBean into it on each insert call.
  private final EntityInsertionAdapter<XuanBean> __insertionAdapterOfXuanBean;

  // Shared DELETE by exact title. acquire hands out the compiled statement and release gives it
  // back, so later calls reuse it instead of recompiling.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  // Shared UPDATE that rewrites flags A to D of every row with a given title.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByQuestion;

  // Same as the A-to-D update but also rewrites isSelect; it has six placeholders instead of five.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByQuestion2;

  // Only supplies the SQL text for each statement here; the text is compiled when a statement is
  // first acquired or an insert first runs.
  public SelectDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfXuanBean = new EntityInsertionAdapter<XuanBean>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `selects` (`title`,`A`,`B`,`C`,`D`,`isSelect`,`type`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, XuanBean value) {
        // A null title is stored as SQL NULL rather than failing the bind.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final int _tmp;
        // Each flag becomes 1 or 0 in parameters 2 to 6; for example, A=true, B=false, C=false,
        // D=true, isSelect=false binds 1, 0, 0, 1, 0.
        _tmp = value.getA() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getB() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getC() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getD() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSelect() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // The id goes in raw; the nullif in the SQL, not this code, decides whether 0 means a new
        // key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from selects where title = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update selects set A = ?,B = ?,C = ?,D = ? where title = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByQuestion2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update selects set A = ?,B = ?,C = ?,D = ?,isSelect = ?  where title = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSS(final XuanBean xuanBean) {
    // Refuses this blocking call when it is made from inside a coroutine-based Room transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // transaction back and the exception reaches the caller.
      __insertionAdapterOfXuanBean.insert(xuanBean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByName(final String question) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    // A null question binds NULL, and title = NULL is never true in SQL, so nothing is deleted.
    if (question == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, question);
    }
    try {
      db.beginTransaction();
      try {
        // Removes every row whose title matches exactly, duplicates included. The count of deleted
        // rows is discarded, so a title with no match is not an error.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      // Releasing in finally returns the shared statement even when the delete throws; otherwise
      // later calls could not reuse it.
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public void updateByQuestion(final String question, final boolean A, final boolean B,
      final boolean C, final boolean D) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByQuestion.acquire();
    // Bind positions must follow the placeholder order in the SQL: flags A to D at 1 to 4, then
    // the title at 5. For example, ("q", true, false, true, false) binds 1, 0, 1, 0, "q".
    int _argIndex = 1;
    final int _tmp;
    _tmp = A ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = B ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2;
    _tmp_2 = C ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3;
    _tmp_3 = D ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 5;
    if (question == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, question);
    }
    try {
      db.beginTransaction();
      try {
        // Only rows whose title equals question change; with no match, nothing changes and no
        // error is raised.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateByQuestion.release(_stmt);
    }
  }

  @Override
  public void updateByQuestion2(final String question, final boolean A, final boolean B,
      final boolean C, final boolean D, final boolean isSelect) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByQuestion2.acquire();
    // Positions here are A to D at 1 to 4, isSelect at 5 and the title at 6, matching the six
    // placeholders.
    int _argIndex = 1;
    final int _tmp;
    _tmp = A ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = B ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2;
    _tmp_2 = C ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3;
    _tmp_3 = D ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 5;
    final int _tmp_4;
    _tmp_4 = isSelect ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_4);
    _argIndex = 6;
    if (question == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, question);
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
      __preparedStmtOfUpdateByQuestion2.release(_stmt);
    }
  }

  @Override
  public Flow<List<XuanBean>> findAllSStList() {
    // There is no ORDER BY, so the list order is whatever SQLite returns and is not guaranteed.
    final String _sql = "select * from selects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs again each time Room invalidates the selects table, and each run emits a
    // fresh list. false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"selects"}, new Callable<List<XuanBean>>() {
      @Override
      public List<XuanBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are located by name, so the table's column order does not matter; a missing
          // column makes the lookup throw.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "A");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "B");
          final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "C");
          final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "D");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sizes the list to the row count, so filling it needs no regrowth; an empty table gives
          // an empty list, never null.
          final List<XuanBean> _result = new ArrayList<XuanBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XuanBean _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpA;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfA);
            // Any nonzero stored value reads as true; for example, 2 gives true and 0 gives false.
            _tmpA = _tmp != 0;
            final boolean _tmpB;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfB);
            _tmpB = _tmp_1 != 0;
            final boolean _tmpC;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfC);
            _tmpC = _tmp_2 != 0;
            final boolean _tmpD;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfD);
            _tmpD = _tmp_3 != 0;
            final boolean _tmpIsSelect;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp_4 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new XuanBean(_tmpTitle,_tmpA,_tmpB,_tmpC,_tmpD,_tmpIsSelect,_tmpType,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays alive for the next re-run.
          _cursor.close();
        }
      }

      // The query object is released only when this Callable is garbage-collected, because the
      // Flow may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public XuanBean findByquestion(final String question) {
    final String _sql = "select * from selects where title = ?";
    // Acquires a pooled query with one argument slot; it is returned to the pool in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (question == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question);
    }
    // The bind happens first, then this check, so a misuse inside a suspending transaction throws
    // before any database access.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "A");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "B");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "C");
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "D");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final XuanBean _result;
      // Only the first matching row is read, so with duplicate titles the others are ignored. With
      // no match, or a null question, the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpA;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfA);
        _tmpA = _tmp != 0;
        final boolean _tmpB;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfB);
        _tmpB = _tmp_1 != 0;
        final boolean _tmpC;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfC);
        _tmpC = _tmp_2 != 0;
        final boolean _tmpD;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfD);
        _tmpD = _tmp_3 != 0;
        final boolean _tmpIsSelect;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_4 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new XuanBean(_tmpTitle,_tmpA,_tmpB,_tmpC,_tmpD,_tmpIsSelect,_tmpType,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so it is released right after its cursor is closed, unlike the Flow
      // queries.
      _statement.release();
    }
  }

  @Override
  public Flow<List<XuanBean>> findByType(final String type) {
    // The type is bound once here, before the Flow is built, so every re-run filters by this same
    // value.
    final String _sql = "select * from selects where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and type = NULL matches no row, so each emission is an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return CoroutinesRoom.createFlow(db, false, new String[]{"selects"}, new Callable<List<XuanBean>>() {
      @Override
      public List<XuanBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "A");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "B");
          final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "C");
          final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "D");
          final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<XuanBean> _result = new ArrayList<XuanBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final XuanBean _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpA;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfA);
            _tmpA = _tmp != 0;
            final boolean _tmpB;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfB);
            _tmpB = _tmp_1 != 0;
            final boolean _tmpC;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfC);
            _tmpC = _tmp_2 != 0;
            final boolean _tmpD;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfD);
            _tmpD = _tmp_3 != 0;
            final boolean _tmpIsSelect;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelect);
            _tmpIsSelect = _tmp_4 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new XuanBean(_tmpTitle,_tmpA,_tmpB,_tmpC,_tmpD,_tmpIsSelect,_tmpType,_tmpId);
            _result.add(_item);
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

  @Override
  public List<XuanBean> findByTypeNoFlow(final String type) {
    // Blocking one-shot version of findByType: it uses the same query and mapping but returns a
    // single list on the calling thread.
    final String _sql = "select * from selects where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "A");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "B");
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "C");
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "D");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<XuanBean> _result = new ArrayList<XuanBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XuanBean _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpA;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfA);
        _tmpA = _tmp != 0;
        final boolean _tmpB;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfB);
        _tmpB = _tmp_1 != 0;
        final boolean _tmpC;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfC);
        _tmpC = _tmp_2 != 0;
        final boolean _tmpD;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfD);
        _tmpD = _tmp_3 != 0;
        final boolean _tmpIsSelect;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_4 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new XuanBean(_tmpTitle,_tmpA,_tmpB,_tmpC,_tmpD,_tmpIsSelect,_tmpType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a String, int or boolean, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
