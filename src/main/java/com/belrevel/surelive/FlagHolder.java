/*
 * Holds one process-wide boolean flag, false until some code sets it.
 */
package com.belrevel.surelive;

public class FlagHolder {

  public static boolean isEnabled = false;
}
