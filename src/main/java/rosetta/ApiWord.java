/*
 * Immutable value pairing a text string with two double times, bTime and eTime. Equality, hashing
 * and the string form are all built from these three fields.
 */
package rosetta;

public final class ApiWord {
    private final double bTime;
    private final double eTime;
    private final String text;

    // An instance is created once on class load and not kept.
    static {
        new ApiWord("", 0.0, 0.0);
    }

    /**
     * The text goes through a not-null parameter check before any field is assigned. The two times
     * are stored exactly as given, with no ordering between them enforced.
     */
    public ApiWord(String text, double bTime, double eTime) {
        Preconditions5.checkNotNullParameter(text, "text");
        this.text = text;
        this.bTime = bTime;
        this.eTime = eTime;
    }

    public final double getBTime() {
        return this.bTime;
    }

    public final double getETime() {
        return this.eTime;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Folds in the hash of text, then bTime, then eTime, multiplying the running value by 31
        // before each addition.
        return (((this.text.hashCode() * 31) + Double.hashCode(this.bTime)) * 31) + Double.hashCode(this.eTime);
    }

    @Override
    public String toString() {
        return "ApiWord(text=" + this.text + ", bTime=" + this.bTime + ", eTime=" + this.eTime + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiWord)) {
            return false;
        }
        ApiWord apiWord = (ApiWord) obj;
        return Preconditions5.areEqual(this.text, apiWord.text) && Preconditions5.areEqual(this.bTime, apiWord.bTime) && Preconditions5.areEqual(this.eTime, apiWord.eTime);
    }
}
