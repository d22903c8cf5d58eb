/*
 * Wraps one non-null string as a value object: equality, hashing and toString all derive from that
 * string, and withValue returns a new instance instead of changing this one.
 */
package rosetta;

/**
 * Container class for a email validation result.
 */
public final class EmailValidationResult {

    private final String value;

    public EmailValidationResult(String text) {
        Preconditions5.checkNotNullParameter(text, "value");
        this.value = text;
    }

    // Copy with defaults: bit 0 of mask keeps the current value.
    public static EmailValidationResult withValue$default(EmailValidationResult result, String text, int mask, Object marker) {
        // Example: mask 1 copies result.value into a new instance, mask 0 uses text, and marker is
        // never read.
        return result.withValue((mask & 1) != 0 ? result.value : text);
    }

    public final String getValue() {
        return this.value;
    }

    public final EmailValidationResult withValue(String text) {
        Preconditions5.checkNotNullParameter(text, "value");
        return new EmailValidationResult(text);
    }

    /**
     * Returns the same field as getValue.
     */
    public final String getText() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailValidationResult)) {
            return false;
        }
        EmailValidationResult emailValidationResult = (EmailValidationResult) obj;
        if (!Preconditions5.areEqual(this.value, emailValidationResult.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only value, so equal instances hash alike.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "EmailValidationResult(value=" + this.value + ')';
    }
}
