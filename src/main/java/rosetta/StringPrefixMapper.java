/*
 * Mapper that passes the captured prefix and each input String to FileHelper.access$4300 and
 * returns the result.
 */
package rosetta;

public final class StringPrefixMapper implements ValueMapper4 {
    public final String prefix;

    public StringPrefixMapper(String str) {
        this.prefix = str;
    }

    @Override
    public final Object apply(Object obj) {
        return FileHelper.access$4300(this.prefix, (String) obj);
    }
}
