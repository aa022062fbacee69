/*
 * Fixed release metadata under the websocket application id: debugging off, no flavor, version
 * code 10, version name 2.0.0.
 */
package com.belrevel.surelive;

public final class WebsocketBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belrevel.surelive.websocket";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "2.0.0";
}
