/*
 * ValueMapper4 that casts each value to String and returns FileHelper.parseUnitKey of it.
 */
package rosetta;

public final class StringKeyMapper implements ValueMapper4 {

    public final FileHelper fileHelper;

    public StringKeyMapper(final FileHelper fileHelper) {
        this.fileHelper = fileHelper;
    }

    @Override
    public final Object apply(final Object it) {
        return fileHelper.parseUnitKey((String) it);
    }
}
