/*
 * Predicate that casts each tested object to LessonUnit and passes it, with the stored int, to a
 * ProgressMapper3 hook.
 */
package rosetta;

public final class PredicateWrapper implements Predicate {
    public final int value;

    public PredicateWrapper(int value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        return ProgressMapper3.access$3700(this.value, (LessonUnit) obj);
    }
}
