/*
 * Two integer state codes: STATE_NONE is 0 and STATE_ACTIVE is 2.
 */
package com.belrevel.surelive;

public class StatusConstants {

  public static final int STATE_NONE = 0;
  public static final int STATE_ACTIVE = 2;
}
