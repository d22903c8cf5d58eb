package rosetta;

/**
 * A span of a text: start index inclusive, end index exclusive.
 */
public final class TextRange {
    public final int start;
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TextRange && start == ((TextRange) other).start && end == ((TextRange) other).end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }
}
