package rosetta;

import java.io.IOException;

import okhttp3.JavaNetAuthenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public interface Interceptor2 {
    public static final Interceptor2 INSTANCE = new DefaultInterceptor2();
    /**
     * Forces initialize() to run once, when the interface is initialized. The value is always
     * true.
     */
    boolean INITIALIZED = initialize();

    // Creates an instance with default constructor arguments while the interface is initialized.
    static boolean initialize() {
        new JavaNetAuthenticator();
        return true;
    }

    Request intercept(Route nextInterceptor, Response request) throws IOException;
}
