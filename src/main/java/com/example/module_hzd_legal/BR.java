/*
 * Integer keys for bindable properties; 0 (_all) means every property, the others single
 * variables.
 */
package com.example.module_hzd_legal;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int model = 2;

  public static final int statusModel = 3;

  public static final int uiHandler = 4;

  public static final int viewHolder = 5;
}
