/*
 * A checked throwable that extends Throwable directly rather than Exception, so catch (Exception)
 * blocks do not catch it.
 */
package rosetta;

public class ApiException extends Throwable {
    public ApiException() {
    }

    public ApiException(String str) {
        super(str);
    }

    public ApiException(String str, Throwable th) {
        super(str, th);
    }

    public ApiException(Throwable th) {
        super(th);
    }
}
