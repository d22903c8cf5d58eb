/*
 * Holds text with float start and end values, and tests whether other text matches it
 * case-insensitively, including when the stored text carries one trailing carriage return.
 */
package rosetta;

public class LineMatcher
{
    private static String lineEnding;
    private final String text;
    public final float end;
    public final float start;
    
    public LineMatcher(final String text, final float start, final float end) {
        this.text = text;
        this.end = end;
        this.start = start;
    }
    
    public boolean matchesIgnoreLineEnding(final String other) {
        if (this.text.equalsIgnoreCase(other)) {
            return true;
        }
        // Example: stored "Hola\r" compared with "hola" drops the last character and matches. Only
        // one trailing character is removed, so "Hola\r\r" would not match.
        if (this.text.endsWith(LineMatcher.lineEnding)) {
            final String text = this.text;
            return text.substring(0, text.length() - 1).equalsIgnoreCase(other);
        }
        return false;
    }
    
    static {
        LineMatcher.lineEnding = "\r";
    }
}
