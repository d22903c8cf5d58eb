/*
 * Immutable pair of a text and a boolean flag with value equality; EMPTY holds an empty text and
 * false.
 */
package rosetta;

/**
 * Holds information about text and flag.
 */
public final class TextFlagPair {

    public static final TextFlagPair EMPTY = new TextFlagPair("", false);
    public final String text;
    public final boolean flag;

    public TextFlagPair(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TextFlagPair that = (TextFlagPair) o;

        // Two null texts are equal, a null and a non-null text are not, and the flags must match
        // as well.
        return flag == that.flag && !(text != null ? !text.equals(that.text) : that.text != null);
    }

    @Override
    public int hashCode() {
        // A null text hashes as 0 and a true flag adds 1, so null with true gives 1.
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (flag ? 1 : 0);
        return result;
    }
}
