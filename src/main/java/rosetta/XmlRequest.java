/*
 * Simple XML model of a request document: a request root with an access_key attribute holds one
 * record, which contains a tags list of text tag elements and a value element with text and an
 * optional dataType attribute.
 */
package rosetta;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "request")
public class XmlRequest {

    @Attribute(name = "access_key")
    private String accessKey;

    @Element(name = "record")
    public RecordElement record;

    public XmlRequest(String accessKey, RecordElement record) {
        this.accessKey = accessKey;
        this.record = record;
    }

    @Root(name = "record")
    public static final class RecordElement {
        /**
         * Serialized as a tags wrapper element holding one tag element per entry, because
         * ElementList is not inline by default.
         */
        @ElementList(name = "tags")
        public List<TagElement> tags;

        @Element(name = "value")
        public ValueElement value;

        public RecordElement(List<TagElement> tags, ValueElement value) {
            this.tags = tags;
            this.value = value;
        }
    }

    @Root(name = "tag")
    public static final class TagElement {
        @Text
        public String tag;

        public TagElement(String tag) {
           this.tag = tag;
        }
    }

    @Root(name = "value")
    public static final class ValueElement {
        @Text
        String value;

        /**
         * Optional, so a null dataType is left out of the output instead of making serialization
         * fail.
         */
        @Attribute(name = "dataType", required = false)
        String dataType;

        public ValueElement(String value, String dataType) {
            this.value = value;
            this.dataType = dataType;
        }
    }

}
