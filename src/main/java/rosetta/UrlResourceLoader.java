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

public final class UrlResourceLoader
    extends BaseFilePath
{
    public static UrlResourceLoader create(String basePath, UrlConnectionOpener connectionFactory) {
        return new UrlResourceLoader(basePath, connectionFactory);
    }

    private final UrlConnectionOpener connectionFactory;

    private UrlResourceLoader(String basePath, UrlConnectionOpener connectionFactory) {
        super(basePath);
        this.connectionFactory = connectionFactory;
    }

    /**
     * Resolves resourceId against the base path with the inherited buildPath, then reads the whole
     * response body into memory.
     */
    public byte[] loadBytes(String resourceId) throws ResourceException {
        String uri = buildPath(resourceId);

        InputStream inputStream = null;

        try {
            URLConnection urlConnection = connectionFactory.openConnection(uri);
            // Sets an 8-second connect timeout and a 10-second read timeout. URLConnection's
            // default for both is 0, which means wait indefinitely.
            urlConnection.setConnectTimeout(8000);
            urlConnection.setReadTimeout(10000);

            inputStream = new BufferedInputStream(urlConnection.getInputStream());

            return IOUtils.toByteArray(inputStream);
        } catch (MalformedURLException e) {
            throw new ResourceException(e, "bad url : uri=" + uri);
        } catch (SocketTimeoutException e) {
            // Timeouts and TLS handshake failures become ResourceNetworkException. Every other I/O
            // failure becomes a plain ResourceException.
            throw new ResourceNetworkException(e, "Socket timeout exception : resourceId=" + resourceId);
        } catch (SSLHandshakeException e) {
            throw new ResourceNetworkException(e, "SSL handshake exception : resourceId=" + resourceId);
        } catch (IOException e) {
            throw new ResourceException(e, "Failed to create a byte array from resourceId=" + resourceId);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
