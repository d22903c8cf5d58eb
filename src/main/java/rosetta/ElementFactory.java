/*
 * Builds a new Element from a source, a reports location and an authentication map on every call.
 */
package rosetta;

import java.util.Map;

public class ElementFactory {
    public Element create(ElementSource dataSource, String reportsLocation, Map<String, String> authentication) {
        return new Element(dataSource, reportsLocation, authentication);
    }
}
