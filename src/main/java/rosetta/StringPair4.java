/*
 * Mutable key and value string pair with public fields; both are null until set.
 */
package rosetta;

public class StringPair4 {

    public String key;
    public String value;

    public StringPair4() {
        super();
    }
}
