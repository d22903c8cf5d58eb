/*
 * Serializable immutable pair of two strings, with EMPTY as a shared instance whose fields are
 * both empty.
 */
package rosetta;

import java.io.Serializable;

public final class StringPair5 implements Serializable {
    public static final StringPair5 EMPTY = new StringPair5("", "");
    public final String first;
    public final String second;

    public StringPair5(String paramString1, String paramString2) {
        this.first = paramString1;
        this.second = paramString2;
    }
}
