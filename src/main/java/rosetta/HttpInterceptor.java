package rosetta;

import okhttp3.Response;

import java.io.IOException;

/**
 * Redeclares intercept to return Response. I/O failures surface as IOException.
 */
public interface HttpInterceptor extends Interceptor {

    @Override
    Response intercept(Interceptor.Chain chain) throws IOException;
}
