/*
 * Apollo response model holding the __typename, guid and title of one response object, all three
 * required and non-null. The nested Mapper reads the three strings described by FIELDS and builds
 * an instance. Equality compares all three strings. hashCode and toString are computed once and
 * cached in volatile fields.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class TopicMetaCommon {
    /**
     * Each entry uses the same response key and field name, no arguments and optional set to
     * false. The Mapper relies on indices 0, 1 and 2 being __typename, guid and title, in that
     * order.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("guid", "guid", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList())};
    final String __typename;
    final String guid;
    /**
     * A separate hashCodeComputed flag marks the cache as filled. A real hash of 0 is therefore
     * stored once rather than recomputed on every call.
     */
    private volatile transient int hashCodeCache;
    private volatile transient boolean hashCodeComputed;
    final String title;
    private volatile transient String toStringCache;

    public TopicMetaCommon(String __typename2, String guid2, String title2) {
        Utils.checkNotNull(__typename2, "__typename == null");
        this.__typename = __typename2;
        Utils.checkNotNull(guid2, "guid == null");
        this.guid = guid2;
        Utils.checkNotNull(title2, "title == null");
        this.title = title2;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicMetaCommon)) {
            return false;
        }
        TopicMetaCommon topicMetaCommon = (TopicMetaCommon) o;
        if (!this.__typename.equals(topicMetaCommon.__typename) || !this.guid.equals(topicMetaCommon.guid) || !this.title.equals(topicMetaCommon.title)) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Seeded hash: start from the typename hash XOR 1000003, then for each further field
            // multiply by 1000003 and XOR in its hash. Threads racing here can compute the hash
            // twice but always get the same value, because the fields are final.
            this.hashCodeCache = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.guid.hashCode()) * 1000003) ^ this.title.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public String toString() {
        // A null cache means the string has not been built yet. A race can build it twice, with
        // identical results, because the inputs never change.
        if (this.toStringCache == null) {
            this.toStringCache = "TopicMetaCommon{__typename=" + this.__typename + ", guid=" + this.guid + ", title=" + this.title + "}";
        }
        return this.toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<TopicMetaCommon> {
        @Override
        public TopicMetaCommon map(ResponseReader responseReader) {
            // A null read for any field makes the constructor's checkNotNull throw, and the
            // exception message names the missing field.
            return new TopicMetaCommon(responseReader.readString(TopicMetaCommon.FIELDS[0]), responseReader.readString(TopicMetaCommon.FIELDS[1]), responseReader.readString(TopicMetaCommon.FIELDS[2]));
        }
    }
}
