package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reply of a records save; carries the error text, absent on success.
 */
@Root(name = "response", strict = false)
public class BundleResult {
    @Element(name = "exception", required = false)
    public String errorMessage;
}
