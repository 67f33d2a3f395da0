/*
 * Reads questions from the fakao table and never writes them. List queries go through __listFlow,
 * which turns a bound statement into a Flow of beans that re-queries whenever fakao is
 * invalidated. Distinct classify values come through __typeFlow, and single-question lookups are
 * offered both as a Flow and as a blocking call. Every path builds beans with the same column-name
 * converter.
 */
package com.example.module_hzd_legal.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementation of FakaoDao over the read-only fakao question table. Flows re-query whenever
 * fakao changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FakaoDao_Impl implements FakaoDao {
  private final RoomDatabase __db;

  public FakaoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<FakaoBean>> findRandomList() {
    // RANDOM() is evaluated on each re-query, so every emission after a change to fakao comes in a
    // new shuffled order.
    return __listFlow(RoomSQLiteQuery.acquire("select * from fakao ORDER BY RANDOM()", 0));
  }

  @Override
  public Flow<List<FakaoBean>> findRandomList2() {
    // This runs the same SQL as findRandomList but makes its own statement and flow, so the two
    // orders are shuffled independently.
    return __listFlow(RoomSQLiteQuery.acquire("select * from fakao ORDER BY RANDOM()", 0));
  }

  @Override
  public Flow<List<FakaoBean>> getListByClassify(final String classify) {
    // The classify value is bound before handing the statement over, and __listFlow then owns it
    // and releases it. Rows come in id order, and an unknown classify gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from fakao where classify = ? order by id", 1);
    _statement.bindString(1, classify);
    return __listFlow(_statement);
  }

  @Override
  public Flow<List<String>> findTypeList() {
    // Each call builds a new flow with its own statement.
    return __typeFlow();
  }

  @Override
  public Flow<List<String>> findTypeList2() {
    return __typeFlow();
  }

  @Override
  public Flow<FakaoBean> getBeanByQuestionWithFlow(final String question) {
    // The flow emits null whenever no question matches the text exactly, and it emits again after
    // any change to fakao.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from fakao where question = ?", 1);
    _statement.bindString(1, question);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fakao"}, new Callable<FakaoBean>() {
      @Override
      public FakaoBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first match is mapped, so duplicate question texts show up as a single bean.
          return _cursor.moveToFirst() ? __entityCursorConverter_comExampleModuleHzdLegalDbFakaoBean(_cursor) : null;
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
  public FakaoBean getBeanByQuestion(final String question) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from fakao where question = ?", 1);
    _statement.bindString(1, question);
    // This blocking read must not run inside a suspending transaction. Use the Flow variant from
    // coroutine code that needs updates.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No match gives null; callers compare the result with null.
      return _cursor.moveToFirst() ? __entityCursorConverter_comExampleModuleHzdLegalDbFakaoBean(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes ownership of an acquired and bound statement. The statement is reused on every re-query
  // and released only when the callable is collected, so callers must not release it themselves.
  private Flow<List<FakaoBean>> __listFlow(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fakao"}, new Callable<List<FakaoBean>>() {
      @Override
      public List<FakaoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FakaoBean> _result = new ArrayList<FakaoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comExampleModuleHzdLegalDbFakaoBean(_cursor));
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

  // Column 0 is the only selected column, classify. DISTINCT and the order by return each category
  // once in text order, for example a, b and c from rows a, c, a and b.
  private Flow<List<String>> __typeFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select DISTINCT classify from fakao order by classify", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"fakao"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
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

  // Columns are read by name, so the column order of the fakao table does not matter. A missing
  // column throws instead of mismatching fields.
  private FakaoBean __entityCursorConverter_comExampleModuleHzdLegalDbFakaoBean(Cursor cursor) {
    return new FakaoBean(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "create_time")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "classify")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "question")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "options")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "answer")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "info")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "f_scd")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")));
  }

  // No fakao column needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
