package rosetta;

/**
 * A path of a course, known by its id and the language it belongs to.
 */
public abstract class BasePath {

    protected BasePath(String id, String languageIdentifier) {
    }

    public abstract String getId();

    public abstract String getLanguageIdentifier();
}
