/*
 * Predicate that accepts a String when the ApiStory's hasScriptText returns true for it; any other
 * type fails the cast.
 */
package rosetta;

public final class StringPredicate implements Predicate {

    public final ApiStory repository;

    public StringPredicate(ApiStory repository) {
        this.repository = repository;
    }

    @Override
    public final boolean test(Object obj) {
        return repository.hasScriptText((String) obj);
    }
}
