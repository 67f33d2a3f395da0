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
 * Implementation of TikuDao over the QuestionBank table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TikuDao_Impl implements TikuDao {
  private final RoomDatabase __db;

  public TikuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<TikuBean>> getListByTitle(final String title) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from QuestionBank where title like '%'||?||'%' ORDER BY id DESC", 1);
    _statement.bindString(1, title);
    return __listFlow(_statement);
  }

  @Override
  public Flow<List<TikuBean>> getAllList() {
    return __listFlow(RoomSQLiteQuery.acquire("select * from QuestionBank ORDER BY random()", 0));
  }

  @Override
  public TikuBean getBeanByQuestion(final String question) {
    return __findOne("SELECT * FROM QuestionBank WHERE question = ?", question);
  }

  @Override
  public TikuBean getBeanByName(final String name) {
    return __findOne("SELECT * FROM QuestionBank WHERE question like ?", name);
  }

  private TikuBean __findOne(final String _sql, final String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, arg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_comExampleModuleHzdLegalDbTikuBean(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Flow<List<TikuBean>> __listFlow(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(__db, false, new String[]{"QuestionBank"}, new Callable<List<TikuBean>>() {
      @Override
      public List<TikuBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TikuBean> _result = new ArrayList<TikuBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comExampleModuleHzdLegalDbTikuBean(_cursor));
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

  private TikuBean __entityCursorConverter_comExampleModuleHzdLegalDbTikuBean(Cursor cursor) {
    return new TikuBean(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "create_time")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "question")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "option_list")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "answer_list")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "info")));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
