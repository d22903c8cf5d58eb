package rosetta;

/**
 * A text script of an act as the course XML describes it: its id.
 */
public abstract class ApiActTextScript {

    protected ApiActTextScript(String id) {
    }

    public abstract String getId();
}
