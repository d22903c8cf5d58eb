package rosetta;

import java.io.IOException;

public interface Interceptor2 {
    public static final Interceptor2 INSTANCE = new DefaultInterceptor2();
    /**
     * Forces initialize() to run once, when the interface is initialized. The value is always
     * true.
     */
    boolean INITIALIZED = initialize();

    // Creates an instance with default constructor arguments while the interface is initialized.
    static boolean initialize() {
        new InterceptorDefaults(null, 1, null);
        return true;
    }

    Request intercept(InterceptChain nextInterceptor, IncomingRequest request) throws IOException;
}
