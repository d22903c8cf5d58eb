/*
 * Simple Framework model of an XML response holding name and date records; getRecordDates turns
 * the list into a map from record name to date, and returns a new empty HashMap when no list was
 * read.
 */
package rosetta;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "response")
public class ResponseRecords {

    /**
     * Holds no records, so getRecordDates on it returns an empty map.
     */
    public static final ResponseRecords instance = new ResponseRecords();

    @ElementList(name = "records")
    List<Record> records;

    public Map<String, Date> getRecordDates() {
        if (records == null) {
            return new HashMap<>();
        }
        return Stream.of(records)
                .collect(CollectorUtils.toMap(Record::getName, (ValueMapper4<Record, Date>) RecordDateExtractor.INSTANCE));
    }

    @Root(name = "record")
    static class Record {
        @Element(name = "a")
        String name;
        @Element(name = "b")
        Date date;

        private Record() {
        }

        public String getName() {
            return name;
        }

        public Date getDate() {
            return date;
        }
    }
}
