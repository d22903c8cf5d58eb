/*
 * GraphQL response model for a tutor's type name, full name, guid and image, read through Apollo.
 * FIELDS lists the four response fields, and Mapper reads them by index into the constructor, so
 * the array order and the constructor's parameter order have to match. The constructor passes
 * every value to Preconditions3.requireNonNull before storing it. hashCode and toString are worked
 * out on first use and cached in volatile fields, and all inputs are final, so the cached values
 * never go stale.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.util.Collections;

public class TutorMetaCommon {
    /**
     * The index of each entry is the contract Mapper relies on: 0 __typename, 1 fullName, 2 guid,
     * 3 image.
     */
    static final ResponseField[] FIELDS;
    final String fullName;
    final String guid;
    final String image;
    private transient volatile int hashCode;
    /**
     * Written after hashCode, so a thread that sees true through this volatile flag also sees the
     * finished hash. Two threads racing on the first call may both compute it and store the same
     * value.
     */
    private transient volatile boolean hashCodeMemoized;
    final String typename;

    /**
     * Null means the string has not been built yet.
     */
    private transient volatile String toString;

    static {
        ResponseField[] fields = new ResponseField[4];
        // The false argument marks the field as not optional, which matches the null checks in the
        // constructor.
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        fields[1] = ResponseField.forString("fullName", "fullName", null, false, Collections.emptyList());
        fields[2] = ResponseField.forString("guid", "guid", null, false, Collections.emptyList());
        // The image size is taken from the query variables
        UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
        UnmodifiableMapBuilder widthVariable = new UnmodifiableMapBuilder<>(2);
        widthVariable.put("kind", "Variable");
        widthVariable.put("variableName", "tutorMetaImageWidth");
        arguments.put("width", widthVariable.build());
        UnmodifiableMapBuilder heightVariable = new UnmodifiableMapBuilder<>(2);
        heightVariable.put("kind", "Variable");
        heightVariable.put("variableName", "tutorMetaImageHeight");
        arguments.put("height", heightVariable.build());
        // Image is read as the custom scalar ApiTypeName.RESOURCEURI. Mapper casts the result to
        // String, so the adapter registered for that scalar has to produce a String.
        fields[3] = ResponseField.forCustomType("image", "image", arguments.build(), false, ApiTypeName.RESOURCEURI, Collections.emptyList());
        FIELDS = fields;
    }

    public static final class Mapper implements ResponseFieldMapper<TutorMetaCommon> {
        @Override
        public TutorMetaCommon map(ResponseReader reader) {
            // The cast of FIELDS[3] to CustomTypeField is valid because that entry was built with
            // forCustomType.
            return new TutorMetaCommon(reader.readString(TutorMetaCommon.FIELDS[0]), reader.readString(TutorMetaCommon.FIELDS[1]), reader.readString(TutorMetaCommon.FIELDS[2]), (String) reader.readCustomType((ResponseField.CustomTypeField) TutorMetaCommon.FIELDS[3]));
        }
    }

    public TutorMetaCommon(String str, String str2, String str3, String str4) {
        Preconditions3.requireNonNull(str, "__typename == null");
        this.typename = str;
        Preconditions3.requireNonNull(str2, "fullName == null");
        this.fullName = str2;
        Preconditions3.requireNonNull(str3, "guid == null");
        this.guid = str3;
        Preconditions3.requireNonNull(str4, "image == null");
        this.image = str4;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getImage() {
        return this.image;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TutorMetaCommon)) {
            return false;
        }
        TutorMetaCommon tutorMetaCommon = (TutorMetaCommon)obj;
        // __typename is part of equality, so the same tutor data under a different type name is
        // not equal.
        return this.typename.equals(tutorMetaCommon.typename) && this.fullName.equals(tutorMetaCommon.fullName) && this.guid.equals(tutorMetaCommon.guid) && this.image.equals(tutorMetaCommon.image);
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Mixes the fields in constructor order: start from typename's hash XOR 1000003, then
            // for each later field multiply by 1000003 and XOR in that field's hash.
            this.hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fullName.hashCode()) * 1000003) ^ this.guid.hashCode()) * 1000003) ^ this.image.hashCode();
            this.hashCodeMemoized = true;
        }
        return this.hashCode;
    }

    @Override
    public String toString() {
        // Built once on the first call. Concurrent first calls may each build an equal string, and
        // either one can be kept.
        if (this.toString == null) {
            this.toString = "TutorMetaCommon{__typename=" + this.typename + ", fullName=" + this.fullName + ", guid=" + this.guid + ", image=" + this.image + "}";
        }
        return this.toString;
    }
}
