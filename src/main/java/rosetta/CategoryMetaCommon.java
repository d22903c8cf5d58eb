/*
 * Immutable value holding a category's typename, guid and title as read from an Apollo GraphQL
 * response. The nested Mapper reads the three strings through a ResponseReader in FIELDS order and
 * passes them to the constructor. equals compares all three fields, and hashCode and toString are
 * computed on first use and then cached in volatile fields.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public class CategoryMetaCommon {
    /**
     * Order matters because Mapper reads index 0 as typename, 1 as guid and 2 as title, which
     * matches the constructor's parameter order. The false argument marks each of the three fields
     * as not optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false,
                    Collections.emptyList()),
            ResponseField.forString("guid", "guid", null, false,
                    Collections.emptyList()),
            ResponseField.forString("title", "title", null, false,
                    Collections.emptyList())};
    /**
     * This value is only read once hashCodeComputed is true. Concurrent first calls may each
     * compute it, but they get the same number because the fields are final.
     */
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    final String guid;
    final String title;
    private volatile transient String stringCache;
    final String typename;

    public CategoryMetaCommon(final String typename, final String guid, final String title) {
        Preconditions3.requireNonNull(this.typename = typename, "__typename == null");
        Preconditions3.requireNonNull(this.guid = guid, "guid == null");
        Preconditions3.requireNonNull(this.title = title, "title == null");
    }

    public static final class Mapper implements ResponseFieldMapper<CategoryMetaCommon> {
        @Override
        public CategoryMetaCommon map(final ResponseReader responseReader) {
            return new CategoryMetaCommon(responseReader.readString(FIELDS[0]),
                    responseReader.readString(FIELDS[1]),
                    responseReader.readString(FIELDS[2]));
        }
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(final Object o) {
        return o == this
                || (o instanceof CategoryMetaCommon
                && this.typename.equals(((CategoryMetaCommon) o).typename)
                && this.guid.equals(((CategoryMetaCommon) o).guid)
                && this.title.equals(((CategoryMetaCommon) o).title));
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Combines the field hashes with the multiplier 1000003 as ((typename ^ 1000003) *
            // 1000003 ^ guid) * 1000003 ^ title, in int arithmetic that wraps on overflow.
            this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.guid.hashCode()) * 1000003 ^ this.title.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        // The string is built on the first call and reused afterwards; concurrent first calls each
        // build an equal string.
        if (this.stringCache == null) {
            this.stringCache = "CategoryMetaCommon{__typename=" + this.typename + ", guid=" + this.guid + ", title=" + this.title + "}";
        }
        return this.stringCache;
    }
}
