package rosetta;

/**
 * Sets up the call that fetches the named curriculum.
 */
public interface CurriculumsClient {
    Object configureCall(String name) throws Exception;
}
