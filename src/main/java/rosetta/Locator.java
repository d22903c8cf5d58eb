package rosetta;

public interface Locator {

    /**
     * Returns the typeface decorator for the given language identifier.
     */
    TypefaceDecorator locate(String languageIdentifier);
}
