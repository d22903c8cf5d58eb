package com.galneno.core.utils;

/**
 * Built by AppServiceModule from what it is given, which it keeps.
 */
public final class DownloadDirectoryProviderImpl implements com.galneno.core.utils.DownloadDirectoryProvider {
    private final android.content.Context context;
    private final String directoryName;
    private final String displayName;

    public DownloadDirectoryProviderImpl(android.content.Context context, String directoryName, String displayName) {
        this.context = context;
        this.directoryName = directoryName;
        this.displayName = displayName;
    }
}
