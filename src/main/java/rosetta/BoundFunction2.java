/*
 * Combiner that passes each ActivityEvent.Builder and String pair, with a fixed key, to
 * CourseDataManager.addTranslationForUnit and returns its result.
 */
package rosetta;

public final class BoundFunction2 implements Combiner {
    public final CourseDataManager owner;
    public final String key;

    public BoundFunction2(CourseDataManager resourceRevivalController2, String key) {
        this.owner = resourceRevivalController2;
        this.key = key;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return owner.addTranslationForUnit(this.key, (ActivityEvent.Builder) obj, (String) obj2);
    }
}
