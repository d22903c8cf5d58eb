/*
 * Builds the active training plan content from a plan and a reminder time. The reminder time is
 * formatted by the held SessionInfoSource and lowercased, and the result is returned with the
 * plan's purpose and whether a reminder is set.
 */
package rosetta;

import java.util.Locale;

public final class ReminderInfoFactory implements LessonSessionFactory {
    private final SessionInfoSource dateUtils;

    public ReminderInfoFactory(SessionInfoSource dateUtils) {
        Preconditions5.requireNotNullParameter(dateUtils, "dateUtils");
        this.dateUtils = dateUtils;
    }

    @Override
    public ActiveTrainingPlanContent create(TrainingPlan trainingPlan, long currentReminderTime) {
        Preconditions5.requireNotNullParameter(trainingPlan, "trainingPlan");
        // -1 marks that no reminder time is set
        boolean isSet = currentReminderTime != -1L;
        Locale locale = Locale.US;
        // The time is formatted even when it is -1, so the formatter must accept that value.
        String formatDuration = this.dateUtils.formatDuration(currentReminderTime);
        Preconditions5.requireNotNullExpressionValue(formatDuration, "dateUtils.getHourAndMinute(currentReminderTime)");
        // Locale.US keeps the lowercasing the same on every device locale; for example "7:05 PM"
        // becomes "7:05 pm".
        String lowerCase = formatDuration.toLowerCase(locale);
        Preconditions5.requireNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        // isSet comes from the -1 check, not from the formatted text.
        return new ActiveTrainingPlanContent(isSet, trainingPlan.getPlanId().getPurpose(), lowerCase);
    }
}
