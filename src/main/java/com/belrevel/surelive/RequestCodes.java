/*
 * Two integer request codes, 76 and 77, matched by value.
 */
package com.belrevel.surelive;

public class RequestCodes {

  public static final int REQUEST_CODE_FIRST = 76;
  public static final int REQUEST_CODE_SECOND = 77;
}
