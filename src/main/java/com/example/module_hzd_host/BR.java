/*
 * The same six variable ids that InnerBrLookup in DataBinderMapperImpl maps back to names.
 */
package com.example.module_hzd_host;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int model = 2;

  public static final int statusModel = 3;

  public static final int uiHandler = 4;

  public static final int viewHolder = 5;
}
