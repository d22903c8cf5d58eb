package com.galneno.ui.managedownloads;

/**
 * DownloadSizeFormatter as AppServiceModule binds it.
 */
public interface DownloadSizeFormatter {
}
