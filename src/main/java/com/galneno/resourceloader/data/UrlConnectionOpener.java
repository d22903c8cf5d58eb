/*
 * Opens a URLConnection for a URL string. DefaultUrlConnectionFactory implements it.
 */
package com.galneno.resourceloader.data;

import java.io.IOException;
import java.net.URLConnection;

public interface UrlConnectionOpener {

    URLConnection openConnection(String url) throws IOException;
}
