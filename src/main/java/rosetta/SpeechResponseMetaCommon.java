/*
 * GraphQL fragment model carrying a response's display text and sre string, read from a response
 * by the nested mapper. All three fields are required and are null-checked in the constructor.
 * Equality, the hash and the string form are built from these fields. The hash and string are
 * cached on first use, since the fields never change.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public class SpeechResponseMetaCommon {

    /**
     * Field descriptors in the order the mapper reads them: index 0 is __typename, 1 is display
     * and 2 is sre. Each is marked non-optional, with no arguments or conditions.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("display", "display", null, false, Collections.emptyList()),
            ResponseField.forString("sre", "sre", null, false, Collections.emptyList())
    };

    final String __typename;

    final String display;

    final String sre;

    /**
     * Transient caches, so they are left out of serialization. They are volatile so a value
     * written by one thread is seen by others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SpeechResponseMetaCommon(
             String __typename, 
             String display, 
             String sre) {
        Preconditions3.requireNonNull(__typename, "__typename == null");
        this.__typename = __typename;
        Preconditions3.requireNonNull(display, "display == null");
        this.display = display;
        Preconditions3.requireNonNull(sre, "sre == null");
        this.sre = sre;
    }

    public String getDisplay() {
        return this.display;
    }

    public String getSre() {
        return this.sre;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SpeechResponseMetaCommon) {
            SpeechResponseMetaCommon that = (SpeechResponseMetaCommon) obj;
            return this.__typename.equals(that.__typename) && this.display.equals(that.display)
                    && this.sre.equals(that.sre);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Concurrent first calls may each compute the hash, but they get the same result. The hash
        // is stored before the flag is set, so a thread that sees the flag also sees the hash.
        if (!hashCodeComputed) {
            // A multiply-and-xor mix over the three fields in order, so swapping the display and
            // sre values changes the hash.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= display.hashCode();
            h *= 1000003;
            h ^= sre.hashCode();
            cachedHashCode = h;
            int i = 7 & 1;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // A race can build the string twice, but both builds are equal, so either may be kept.
        if (cachedToString == null) {
            StringBuilder sb = new StringBuilder("SpeechResponseMetaCommon{");
            sb.append("__typename=");
            sb.append(this.__typename);
            sb.append(", display=");
            sb.append(this.display);
            sb.append(", sre=");
            sb.append(this.sre);
            sb.append("}");
            cachedToString = sb.toString();
        }
        return cachedToString;
    }

    public static final class SpeechResponseMetaCommonMapper implements ResponseFieldMapper<SpeechResponseMetaCommon> {
        @Override
        public SpeechResponseMetaCommon map(ResponseReader responseReader) {
            // Arguments follow FIELDS order. A null read for any field reaches the constructor's
            // requireNonNull checks.
            return new SpeechResponseMetaCommon(
                    responseReader.readString(FIELDS[0]),
                    responseReader.readString(FIELDS[1]),
                    responseReader.readString(FIELDS[2])
            );
        }
    }
}
