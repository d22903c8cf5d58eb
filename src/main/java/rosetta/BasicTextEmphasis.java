package rosetta;

/**
 * An emphasized range of a basic text: type, start and length.
 */
public final class BasicTextEmphasis {
    public final String type;
    public final int start;
    public final int length;

    public BasicTextEmphasis(String type, int start, int length) {
        this.type = type;
        this.start = start;
        this.length = length;
    }
}
