/*
 * Simple XML model of an errors element, with an optional status attribute and an optional error
 * child. EMPTY is a zero-status instance with empty text.
 */
package rosetta;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "errors", strict = false)
public final class ErrorResponse2 {
    public static final ErrorResponse2 EMPTY = new ErrorResponse2(0, "");
    @Element(name = "error", required = false)
    public final String error;
    @Attribute(name = "status", required = false)
    public final int status;

    /**
     * The parameters repeat the field annotations so that Simple XML can build this immutable
     * object through the constructor.
     */
    public ErrorResponse2(@Attribute(name = "status", required = false) int status, @Element(name = "error", required = false) String error) {
        this.status = status;
        this.error = error;
    }
}
