package com.example.module_ui_compose;

/**
 * A generated class to help track which fields are used in data binding expressions.
 */
public class BR {
  /**
   * Id 0 stands for all fields; named fields start at 1.
   */
  public static final int _all = 0;

  public static final int data = 1;

  public static final int model = 2;

  public static final int statusModel = 3;

  public static final int uiHandler = 4;

  public static final int viewHolder = 5;
}
