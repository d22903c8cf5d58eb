package rosetta;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * Reply of the taggable records search: the records found (each its tags and one typed value) and
 * an error text, absent on success. Mirrors the record shape of XmlRequest.
 */
@Root(name = "response", strict = false)
public class RecordsResponse {
    @Element(name = "exception", required = false)
    public String error;

    @ElementList(name = "records", required = false, empty = false)
    public List<RecordElement> records = new java.util.ArrayList<>();

    @Root(name = "record", strict = false)
    public static final class RecordElement {
        @ElementList(name = "tags", entry = "tag", required = false)
        public List<String> tags;

        @Element(name = "value")
        public ValueElement value;
    }

    @Root(name = "value", strict = false)
    public static final class ValueElement {
        @Text(required = false)
        public String value = "";

        @Attribute(name = "dataType", required = false)
        public String dataType = "";
    }
}
