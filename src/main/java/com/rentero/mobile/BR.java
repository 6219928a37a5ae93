/*
 * Ids of the bindable variables of the com.rentero.mobile layouts, in name order after _all.
 */
package com.rentero.mobile;

public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int listener = 2;
  public static final int model = 3;
  public static final int routineViewModel = 4;
  public static final int viewModel = 5;
}
