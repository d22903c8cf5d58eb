package rosetta;

/**
 * Passes the acts the rules count toward lesson progress (the graded "challenge" acts).
 */
public final class StepRuleFilter implements Predicate<ActivityEvent> {
    private final LessonDisplayHelper rules;

    public StepRuleFilter(LessonDisplayHelper rules) {
        this.rules = rules;
    }

    @Override
    public boolean test(ActivityEvent event) {
        return rules.isLessonCompleted(event);
    }
}
