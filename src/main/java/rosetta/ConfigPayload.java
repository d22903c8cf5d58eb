/*
 * Holds a name, header, parameter and cookie maps, a NamedItemList policy, a list of AbstractSize
 * items and a token. The constructor assigns each argument as given, with no null checks or
 * copying, so callers share the same map and list objects.
 */
package rosetta;

import java.util.List;
import java.util.Map;

public final class ConfigPayload {
    public final String name;
    public final Map<String, String> headers;
    public final Map<String, String> params;
    public final Map<String, String> cookies;
    public final NamedItemList policy;
    public final List<AbstractSize> items;
    public final String token;

    public ConfigPayload(String name, Map<String, String> headers, Map<String, String> params, Map<String, String> cookies, NamedItemList policy, List<AbstractSize> items, String token) {
        this.name = name;
        this.headers = headers;
        this.params = params;
        this.cookies = cookies;
        this.policy = policy;
        this.items = items;
        this.token = token;
    }
}
