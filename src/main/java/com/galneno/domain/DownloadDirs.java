/*
 * Holds the downloads directory name in lowercase and capitalized spelling.
 */
package com.galneno.domain;

public final class DownloadDirs {

    public static final String DIR_NAME = "downloads";

    public static final String DIR_NAME_CAPITALIZED = "Downloads";

}
