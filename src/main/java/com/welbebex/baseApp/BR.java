/*
 * Integer ids for data-binding variable names, matching the id-to-name table in
 * DataBinderMapperImpl.InnerBrLookup; 0 is the _all entry.
 */
package com.welbebex.baseApp;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int building = 2;

  public static final int customer = 3;

  public static final int device = 4;

  public static final int fragment = 5;

  public static final int listener = 6;

  public static final int mViewModel = 7;

  public static final int position = 8;

  public static final int result = 9;
}
