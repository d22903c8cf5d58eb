/*
 * Stateless rx function that maps a Throwable to its message; any other input type fails the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class ErrorMessageMapper implements Func1 {
    
    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();
    
    private ErrorMessageMapper() {
    }
    
    @Override
    public final Object call(Object throwable) {
        return ((Throwable) throwable).getMessage();
    }
}
