package rosetta;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Body of a records request for one path, signed with the encrypted access key.
 */
@Root(name = "request")
public class RecordRequest {
    @Element(name = "path")
    public final String path;

    @Attribute(name = "access_key")
    private final String accessKey;

    public RecordRequest(String path, String accessKey) {
        this.path = path;
        this.accessKey = accessKey;
    }
}
