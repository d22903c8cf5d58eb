/*
 * Abstract base pairing a name with an integer code, both fixed at construction and read through
 * getters.
 */
package rosetta;

public abstract class LabeledCode {
    private final int code;
    private final String name;

    private LabeledCode(String str, int ordinal, int code) {
        this.name = str;
        this.code = code;
    }

    public LabeledCode(String str, int ordinal, int code, DefaultArgsMarker defaultArgsMarker) {
        this(str, ordinal, code);
    }

    public String getName() {
        return this.name;
    }

    public final int getCode() {
        return this.code;
    }
}
