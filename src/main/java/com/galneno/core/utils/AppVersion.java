package com.galneno.core.utils;

import rosetta.Preconditions5;

/**
 * Holds a version code of the application.
 */
public final class AppVersion implements VersionCodeSource {
  private final int versionCode;

  /**
   * @param versionCode current version of application code
   * @param versionName current version of application name
   * @param sreVersion  the version of SRE
   */
  public AppVersion(int versionCode, String versionName, String sreVersion) {
    // Both names must be non-null but are only checked; only versionCode is kept.
    Preconditions5.checkNotNullWithMessage(versionName, "versionName");
    Preconditions5.checkNotNullWithMessage(sreVersion, "sreVersion");

    this.versionCode = versionCode;
  }

  @Override public int getVersionCode() {
    return versionCode;
  }
}
