package rosetta;

/**
 * Matches the LessonUnit (lesson heading) whose lesson number is the captured id.
 */
public final class UnitIdPredicate implements Predicate<Object> {
    private final int id;

    public UnitIdPredicate(int id) {
        this.id = id;
    }

    @Override
    public boolean test(Object unit) {
        return AudioIntroWriter.hasUnitId(id, (LessonUnit) unit);
    }
}
