package rosetta;

import android.content.Context;

import org.apache.http.client.CookieStore;

/**
 * The cookie service's Thrift transport over the basic cookie store. Nothing calls the service
 * yet; the notification hub keeps it pointed at the chosen environment with the other clients.
 */
public final class SecureCookieClient extends ThriftHttpService {

    private static final String COOKIE_PATH = "/api/VERSION/cookie";

    public SecureCookieClient(Context context, EnvironmentConfig environment, int version, CookieStore cookieStore) {
        super(context, environment, version, COOKIE_PATH, cookieStore);
    }
}
