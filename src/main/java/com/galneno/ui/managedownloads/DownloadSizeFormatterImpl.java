package com.galneno.ui.managedownloads;

/**
 * Built by AppServiceModule.
 */
public final class DownloadSizeFormatterImpl implements com.galneno.ui.managedownloads.DownloadSizeFormatter {
}
