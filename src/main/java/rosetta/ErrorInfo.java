/*
 * Immutable pair of two strings, first and second, set once at construction.
 */
package rosetta;

public final class ErrorInfo {
    public final String first;
    public final String second;

    public ErrorInfo(String str, String str2) {
        this.first = str;
        this.second = str2;
    }
}
