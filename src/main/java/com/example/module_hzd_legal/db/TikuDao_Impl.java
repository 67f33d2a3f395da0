/*
 * Answers every TikuDao query with an UnsupportedOperationException. The constructor keeps nothing
 * from the database. The queries that return a Flow throw when they are called, not when the Flow
 * is collected.
 */
package com.example.module_hzd_legal.db;

import androidx.room.RoomDatabase;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementation of TikuDao. MyDataBase declares mTikuDao(), but QuestionBank is not among its
 * entities: no table of MyDataBase holds these rows, and nothing calls these queries.
 */
public final class TikuDao_Impl implements TikuDao {
  public TikuDao_Impl(RoomDatabase __db) {
  }

  @Override
  public Flow<List<TikuBean>> getListByTitle(final String title) {
    throw __noTable();
  }

  @Override
  public Flow<List<TikuBean>> getAllList() {
    throw __noTable();
  }

  @Override
  public TikuBean getBeanByQuestion(final String question) {
    throw __noTable();
  }

  @Override
  public TikuBean getBeanByName(final String name) {
    throw __noTable();
  }

  /**
   * All four queries build their exception here, so they share one message.
   */
  private static UnsupportedOperationException __noTable() {
    return new UnsupportedOperationException("QuestionBank is not a table of MyDataBase");
  }
}
