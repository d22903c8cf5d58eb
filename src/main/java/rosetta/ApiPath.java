package rosetta;

/**
 * A path as the course XML describes it: id, mode, language, revision, type and the step it starts on.
 */
public abstract class ApiPath {

    protected ApiPath(String id, String mode, String language, String revision, String type, String startOnPathStep) {
    }

    public abstract String getId();

    public abstract String getMode();

    public abstract String getLanguage();

    public abstract String getRevision();

    public abstract String getType();

    public abstract String getStartOnPathStep();
}
