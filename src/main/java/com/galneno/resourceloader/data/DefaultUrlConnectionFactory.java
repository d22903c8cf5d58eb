/*
 * Opens URL connections for UrlConnectionOpener callers and wraps each new connection with
 * Firebase Performance instrumentation; openConnection only delegates to the private helper.
 */
package com.galneno.resourceloader.data;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultUrlConnectionFactory implements UrlConnectionOpener {

    private URLConnection openInstrumented(String url) throws IOException {
        return (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
    }

    @Override
    public URLConnection openConnection(String url) throws IOException {
        return openInstrumented(url);
    }
}
