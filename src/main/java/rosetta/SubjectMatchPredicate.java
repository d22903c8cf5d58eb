/*
 * Predicate that accepts a record, cast to RawRecord, when LessonGroupBuilder.hasSubject matches
 * it against the captured name.
 */
package rosetta;

public final class SubjectMatchPredicate implements Predicate {
    public final String name;

    public SubjectMatchPredicate(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Object record) {
        return LessonGroupBuilder.hasSubject(this.name, (RawRecord) record);
    }
}
