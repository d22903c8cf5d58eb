package rosetta;

import java.util.Map;

/**
 * A report element that ElementFactory makes: its source, where its reports go and the credentials
 * to send them with.
 */
public class Element {
    public final ElementSource dataSource;
    public final String reportsLocation;
    public final Map<String, String> authentication;

    public Element(ElementSource dataSource, String reportsLocation, Map<String, String> authentication) {
        this.dataSource = dataSource;
        this.reportsLocation = reportsLocation;
        this.authentication = authentication;
    }
}
