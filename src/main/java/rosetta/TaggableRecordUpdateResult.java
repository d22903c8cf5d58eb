/*
 * A value object for the outcome of a record update: an error message, an optional throwable and a
 * success flag. Equality, hashing and text output are all built from these three. A second
 * constructor takes a mask and a marker and may derive the flag from the message and the
 * throwable.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class TaggableRecordUpdateResult {
    private final String errorMessage;
    private final Throwable throwable;
    private final boolean wasSuccessful;

    public TaggableRecordUpdateResult(String errorMessage, Throwable throwable, boolean wasSuccessful) {
        // A null message is rejected, so the message is always present; the throwable may be null.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
        this.throwable = throwable;
        this.wasSuccessful = wasSuccessful;
    }

    public final boolean getWasSuccessful() {
        return this.wasSuccessful;
    }

    @Override
    public int hashCode() {
        // The hash is (message hash * 31 + throwable hash) * 31, plus 1 when successful, with a
        // null throwable counting as 0. For example, hashes 2 and 3 with success give (62 + 3) *
        // 31 + 1 = 2016.
        int errorHash = this.errorMessage.hashCode();
        int throwableHash = 0;
        int result = errorHash * 31;
        Throwable throwable = this.throwable;

        if (throwable != null) {
            throwableHash = throwable.hashCode();
        }

        return (result + throwableHash) * 31 + (this.wasSuccessful ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TaggableRecordUpdateResult(errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", throwable=");
        builder.append(this.throwable);
        builder.append(", wasSuccessful=");
        builder.append(this.wasSuccessful);
        builder.append(')');
        return builder.toString();
    }

    /** When bit 4 of the mask is set, success means an empty message and no throwable. */
    public TaggableRecordUpdateResult(String errorMessage, Throwable throwable, boolean wasSuccessful, int mask,
            DefaultArgsMarker marker) {
        // With mask 4, a message of length 0 and a null throwable give true, and a longer message
        // gives false whatever wasSuccessful says. Without that bit, the argument is used as is.
        // The message's length is read before the main constructor's null check runs.
        this(errorMessage, throwable,
                (mask & 4) != 0 ? errorMessage.length() == 0 && throwable == null : wasSuccessful);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaggableRecordUpdateResult)) {
            return false;
        } else {
            TaggableRecordUpdateResult result = (TaggableRecordUpdateResult) other;
            if (!Intrinsics.areEqual(this.errorMessage, result.errorMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.throwable, result.throwable)) {
                return false;
            } else {
                return this.wasSuccessful == result.wasSuccessful;
            }
        }
    }
}
