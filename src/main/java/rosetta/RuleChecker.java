package rosetta;

/**
 * Passes the acts whose media the rules show as given, so their cues can be shown as images.
 */
public final class RuleChecker implements Predicate<ActivityEvent> {
    private final LessonDisplayHelper rules;

    public RuleChecker(LessonDisplayHelper rules) {
        this.rules = rules;
    }

    @Override
    public boolean test(ActivityEvent event) {
        return rules.isLessonVisible(event);
    }
}
