/*
 * Downloads the whole body of a resource URI into a byte array through an injected
 * UrlConnectionOpener, with fixed timeouts. I/O failures become a ResourceException or
 * ResourceNetworkException whose message names the URI. Instances come from the static create,
 * which forwards to the Companion held in factory; the Companion checks the opener before the
 * private constructor runs.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceException;
import com.galneno.resourceloader.data.ResourceNetworkException;
import com.galneno.resourceloader.data.UrlConnectionOpener;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.io.IOUtils;

public final class UrlResourceFetcher {

    private final UrlConnectionOpener connectionCreator;
    public static final Companion factory = new Companion();

    public static final UrlResourceFetcher create(UrlConnectionOpener urlConnectionCreator) {
        return factory.create(urlConnectionCreator);
    }

    public byte[] loadBytes(String resourceUri) throws ResourceException {
        Preconditions5.checkNotNullParameter(resourceUri, "resourceUri");
        InputStream bufferedInputStream = null;
        try {
            URLConnection openConnection = this.connectionCreator.openConnection(resourceUri);
            // URLConnection timeouts are in milliseconds: 8 seconds to connect and 10 seconds for
            // any single read to wait. Both must be set before getInputStream opens the link.
            openConnection.setConnectTimeout(8000);
            openConnection.setReadTimeout(10000);
            bufferedInputStream = new BufferedInputStream(openConnection.getInputStream());
            byte[] byteArray = IOUtils.toByteArray(bufferedInputStream);
            Preconditions5.checkNotNullExpressionValue(byteArray, "toByteArray(inputStream)");
            return byteArray;
        } catch (MalformedURLException e) {
            throw new ResourceException(e, Preconditions5.stringPlus("bad url : uri=", resourceUri));
        } catch (SocketTimeoutException e3) {
            throw new ResourceNetworkException(e3, Preconditions5.stringPlus("Socket timeout exception : resourceId=", resourceUri));
        } catch (SSLHandshakeException e4) {
            throw new ResourceNetworkException(e4, Preconditions5.stringPlus("SSL handshake exception : resourceId=", resourceUri));
        } catch (IOException e2) {
            throw new ResourceException(e2, Preconditions5.stringPlus("Failed to create a byte array from resourceId=", resourceUri));
        } finally {
            // The stream is still null when the connection or the stream failed to open. A close
            // error is only printed, so it never replaces the returned bytes or an exception
            // already thrown.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        }
    }

    private UrlResourceFetcher(UrlConnectionOpener urlConnectionOpener) {
        this.connectionCreator = urlConnectionOpener;
    }

    public static final class Companion {
        private Companion() {
        }

        public final UrlResourceFetcher create(UrlConnectionOpener urlConnectionCreator) {
            Preconditions5.checkNotNullParameter(urlConnectionCreator, "urlConnectionCreator");
            return new UrlResourceFetcher(urlConnectionCreator);
        }
    }
}
