/*
 * Supplies the application's integer version code, which AppVersion stores.
 */
package com.galneno.core.utils;

public interface VersionCodeSource {
  int getVersionCode();
}
