package com.galneno.core.utils;

/**
 * DownloadDirectoryProvider as AppServiceModule binds it.
 */
public interface DownloadDirectoryProvider {
}
