/*
 * Binds a response XML element with Simple XML. Unknown children are ignored, and a missing
 * exception child leaves errorMessage null.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "response", strict = false)
public class ErrorResponse {
    @Element(name = "exception", required = false)
    public String errorMessage;
}
