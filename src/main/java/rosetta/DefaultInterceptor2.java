package rosetta;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers no challenge: with no request to retry, the call ends with the response it has.
 */
final class DefaultInterceptor2 implements Interceptor2 {
    @Override
    public Request intercept(Route nextInterceptor, Response request) {
        return null;
    }
}
