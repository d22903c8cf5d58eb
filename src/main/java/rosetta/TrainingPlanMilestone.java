package rosetta;

/**
 * A point of a training plan the user has just completed: a day, a week or the whole plan.
 */
public enum TrainingPlanMilestone {
    DAYCOMPLETED,
    WEEKCOMPLETED,
    PLANCOMPLETED
}
