/*
 * Simple XML model for a request element. The access key is written as the access_key attribute.
 * The search parameters form a searchParameters list of SearchTag entries, each serialized as an
 * element whose text content is its value.
 */
package rosetta;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "request")
public class SearchRequest {
    @Attribute(name = "access_key")
    private String accessKey;
    @ElementList(name = "searchParameters")
    public List<SearchTag> searchParameters;

    @Root(name = "tag")
    public static final class SearchTag {
        @Text
        public String value;

        public SearchTag(String value) {
            this.value = value;
        }
    }

    public SearchRequest(String accessKey, List<SearchTag> searchParameters) {
        this.accessKey = accessKey;
        this.searchParameters = searchParameters;
    }
}
