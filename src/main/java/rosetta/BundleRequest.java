package rosetta;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Body of a records save for one path and key, signed with the encrypted access key.
 */
@Root(name = "request")
public class BundleRequest {
    @Element(name = "path")
    public final String path;

    @Attribute(name = "access_key")
    private final String accessKey;

    @Element(name = "key")
    public final String key;

    public BundleRequest(String path, String accessKey, String key) {
        this.path = path;
        this.accessKey = accessKey;
        this.key = key;
    }
}
