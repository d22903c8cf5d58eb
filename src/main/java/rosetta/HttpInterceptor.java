package rosetta;

import java.io.IOException;

/**
 * Redeclares intercept to return Response2. I/O failures surface as IOException.
 */
public interface HttpInterceptor extends Interceptor {

    @Override
    Response2 intercept(Interceptor.Chain chain) throws IOException;
}
