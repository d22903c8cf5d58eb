/*
 * Immutable GraphQL response model with a type name, an optional client mutation id and a success
 * flag. The nested Mapper reads the three FIELDS in order from an Apollo ResponseReader and passes
 * them to the constructor. equals compares all three values. hashCode and toString are computed
 * once and memoized in volatile fields, which stays consistent because the compared fields are
 * final.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public class SetResponseScoreCommon {

    /**
     * Index order matters: Mapper reads positions 0, 1 and 2 into typename, clientMutationId and
     * success. Only clientMutationId is marked optional.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.emptyList()), ResponseField.forBoolean("success", "success", null, false, Collections.emptyList())};

    final String typename;
    final String clientMutationId;
    final boolean success;

    private volatile transient String cachedString;
    private volatile transient int cachedHash;
    private volatile transient boolean hashComputed;

    public SetResponseScoreCommon(String typename, String clientMutationId, boolean success) {
        // A null typename is rejected here, which lets equals and hashCode dereference it without
        // a null check.
        Preconditions3.requireNonNull(typename, "__typename == null");
        this.typename = typename;
        this.clientMutationId = clientMutationId;
        this.success = success;
    }

    public boolean isSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equals = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SetResponseScoreCommon) {
            SetResponseScoreCommon setResponseScoreCommon = (SetResponseScoreCommon) obj;
            // clientMutationId is compared null-safely, so two instances that both lack an id can
            // be equal.
            if (this.typename.equals(setResponseScoreCommon.typename) && ((this.clientMutationId == null ? setResponseScoreCommon.clientMutationId == null : this.clientMutationId.equals(setResponseScoreCommon.clientMutationId)) && this.success == setResponseScoreCommon.success)) {
                return equals;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashComputed) {
            // For success true, the formula is ((typename hash ^ 1000003) * 1000003 ^ id hash) *
            // 1000003 ^ 1231, where 1231 is Boolean.TRUE's hash. A null id contributes 0, and the
            // multiplications wrap on int overflow.
            this.cachedHash = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.clientMutationId == null ? 0 : this.clientMutationId.hashCode())) * 1000003) ^ Boolean.valueOf(this.success).hashCode();
            // The flag is set after cachedHash, so a thread that sees it as true through the
            // volatile read also sees the stored hash. Concurrent first calls just compute the
            // same value twice.
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        // Built lazily on the first call. Racing threads may each build the string, but they
        // produce the same text.
        if (this.cachedString == null) {
            this.cachedString = "SetResponseScoreCommon{__typename=" + this.typename + ", clientMutationId=" + this.clientMutationId + ", success=" + this.success + "}";
        }
        return this.cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<SetResponseScoreCommon> {
        @Override
        public SetResponseScoreCommon map(ResponseReader responseReader) {
            // The Boolean from readBoolean is unboxed into the boolean parameter, so a null value
            // there throws NullPointerException.
            return new SetResponseScoreCommon(responseReader.readString(SetResponseScoreCommon.FIELDS[0]), responseReader.readString(SetResponseScoreCommon.FIELDS[1]), responseReader.readBoolean(SetResponseScoreCommon.FIELDS[2]));
        }
    }
}
