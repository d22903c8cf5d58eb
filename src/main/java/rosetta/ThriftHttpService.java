/*
 * Base for services that speak the Thrift binary protocol over HTTP to a configurable host. The
 * endpoint is the base URL joined with the service path, with the version filled in. The HTTP
 * client, transport and protocol are built lazily on the first getProtocol call and then reused.
 * setListener swaps the host, drops these cached objects and shuts down the old client's
 * connections, so the next getProtocol call rebuilds them against the new URL.
 */
package rosetta;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransportException;

public abstract class ThriftHttpService {
	
    private static final String PATH_SEPARATOR = "/";

	/**
	 * Applied only as the connection timeout, 20 seconds; read timeouts are left at the client's
	 * defaults.
	 */
	private static final int CONNECTION_TIMEOUT_MS = 20000;
	
	protected Context context;
	
	private DefaultHttpClient httpClient;
	
	protected int version;
	
	// Base URL, always ending with a slash.
	protected String baseUrl;
	
	// Path to the service.
	protected String path;
	
	protected TProtocol protocol;
	
	protected THttpClient httpTransport;
	
	protected CookieStore cookieStore;
	
	protected Handler handler;

	public ThriftHttpService(Context context, EnvironmentConfig listener, int version, String path, CookieStore cookieStore) {
		this.context = context;
		this.version = version;
		// Strips one leading slash so that joining with the slash-terminated baseUrl yields a
		// single slash; "/api/x" becomes "api/x".
		this.path = path.startsWith(PATH_SEPARATOR) ? path.substring(1) : path;
		this.cookieStore = cookieStore;
		// Runs during construction too, when httpClient is still null, so no shutdown happens the
		// first time.
		setListener(listener);
		this.handler = new Handler(context.getMainLooper());
	}
	

	public void setListener(EnvironmentConfig listener) {
		
		// Ensure a trailing slash is included with the baseUrl.
		String host = listener.host;
		this.baseUrl = host.endsWith(PATH_SEPARATOR) ? host : host + PATH_SEPARATOR;
		this.httpTransport = null;
		this.protocol = null;
		if (httpClient != null) {
			// Releases the old client's connections before it is discarded.
			httpClient.getConnectionManager().shutdown();
			httpClient = null;
		}

		Log.i("Service", "Service environment url changed to " + baseUrl);
	}
	
	/**
	 * Gets a thrift protocol for communicating with the API.
	 */
	public TProtocol getProtocol() {

		if (protocol==null) {
			// Cached until setListener clears it, so all callers share one protocol over one
			// transport.
			protocol = new TBinaryProtocol(getTransport());
		}
		return protocol;
	}
	
	protected THttpClient getTransport() {

		if (httpTransport==null) {
			Log.i("Service", "URL=" + this.buildUrl());
			try {
				// The thread-safe connection manager lets the one client be used from several
				// threads.
				httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager());
				httpClient.setCookieStore(this.cookieStore);
				HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), CONNECTION_TIMEOUT_MS);
				httpTransport = new THttpClient(this.buildUrl(), httpClient);
			} catch (TTransportException e) {
				Log.e("Service", "TTransportException : " + e.getMessage());
				// Leaving the transport null means the next call tries to build it again.
				httpTransport = null;
			}
		}
		return httpTransport;
	}
	
	protected String buildUrl() {
		// Every "VERSION" in the path becomes "v" plus the version number; for example, baseUrl
		// "H/", path "api/VERSION/user" and version 2 give "H/api/v2/user".
		return this.baseUrl + this.path.replace("VERSION", "v" + this.version);
	}
	
}
