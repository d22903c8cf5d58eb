/*
 * Immutable value object for an Apollo GraphQL response with a typename, an integer score and a
 * pass flag. FIELDS lists the three response fields, and Mapper reads them by array index before
 * calling the constructor. The array order, the indices in Mapper and the constructor parameter
 * order must therefore stay aligned. Equality covers all three values, and hashCode and toString
 * are computed once and then cached in volatile fields.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public class SpeechResponseScoreMeta {
    /**
     * All three fields are marked non-optional and have no arguments or conditions; index 0 is the
     * typename, 1 the score and 2 the pass flag.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("score", "score", null, false, Collections.emptyList()), ResponseField.forBoolean("isPassed", "isPassed", null, false, Collections.emptyList())};
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;
    final boolean isPassed;
    final int score;
    final String typename;

    public static final class Mapper implements ResponseFieldMapper<SpeechResponseScoreMeta> {
        @Override
        public SpeechResponseScoreMeta map(ResponseReader responseReader) {
            // Reads string, int and boolean by FIELDS index 0, 1 and 2; swapping entries in FIELDS
            // would feed the wrong value to each constructor slot.
            return new SpeechResponseScoreMeta(responseReader.readString(SpeechResponseScoreMeta.FIELDS[0]), responseReader.readInt(SpeechResponseScoreMeta.FIELDS[1]), responseReader.readBoolean(SpeechResponseScoreMeta.FIELDS[2]));
        }
    }

    public SpeechResponseScoreMeta(String str, int i, boolean z) {
        // The typename must not be null and is checked with the message shown. score and isPassed
        // are primitives, so they need no check.
        this.typename = Preconditions3.requireNonNull(str, "__typename == null");
        this.score = i;
        this.isPassed = z;
    }

    public boolean isPassed() {
        return this.isPassed;
    }

    public int getScore() {
        return this.score;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SpeechResponseScoreMeta) {
            SpeechResponseScoreMeta speechResponseScoreMetaCommon = (SpeechResponseScoreMeta) obj;
            return this.typename.equals(speechResponseScoreMetaCommon.typename) && this.score == speechResponseScoreMetaCommon.score && this.isPassed == speechResponseScoreMetaCommon.isPassed;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Two threads may both compute the hash, but they always produce the same value. The
            // value is written before the volatile flag, so a reader that sees the flag set also
            // sees the hash. Boolean.hashCode contributes 1231 for true and 1237 for false.
            this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.score) * 1000003) ^ Boolean.valueOf(this.isPassed).hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built on the first call. Concurrent first calls may each build an equal string, and any
        // one of them may end up cached.
        if (this.cachedToString == null) {
            this.cachedToString = "SpeechResponseScoreMetaCommon{__typename=" + this.typename + ", score=" + this.score + ", isPassed=" + this.isPassed + "}";
        }
        return this.cachedToString;
    }
}
