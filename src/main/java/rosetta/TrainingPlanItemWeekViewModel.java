/*
 * An immutable holder for one week of the plan view, compared by value so a caller can tell
 * whether a week changed. The rows list is stored by reference, so equals and hashCode follow that
 * list's current contents.
 */
package rosetta;

import java.util.List;

/**
 * One week of the full plan: its number, its rows (day headers and learning items) and whether
 * every item of the week is completed.
 */
public final class TrainingPlanItemWeekViewModel {
    private final int weekNumber;
    private final List<ItemTypeProvider> trainingPlanItemViewModels;
    private final boolean isWeekCompleted;

    public TrainingPlanItemWeekViewModel(int weekNumber, List<ItemTypeProvider> trainingPlanItemViewModels,
                                         boolean isWeekCompleted) {
        // Rejects a null row list up front. equals and hashCode call methods on this list and
        // would otherwise throw.
        Preconditions5.checkNotNullParameter(trainingPlanItemViewModels, "trainingPlanItemViewModels");
        this.weekNumber = weekNumber;
        this.trainingPlanItemViewModels = trainingPlanItemViewModels;
        this.isWeekCompleted = isWeekCompleted;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public List<ItemTypeProvider> getTrainingPlanItemViewModels() {
        return trainingPlanItemViewModels;
    }

    public boolean isWeekCompleted() {
        return isWeekCompleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrainingPlanItemWeekViewModel)) {
            return false;
        }
        TrainingPlanItemWeekViewModel other = (TrainingPlanItemWeekViewModel) o;
        return weekNumber == other.weekNumber && isWeekCompleted == other.isWeekCompleted
                && trainingPlanItemViewModels.equals(other.trainingPlanItemViewModels);
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the multiplier 31. For example, week 2 with a list hash
        // of 0 and completed gives (2*31+0)*31+1 = 1923.
        return (weekNumber * 31 + trainingPlanItemViewModels.hashCode()) * 31 + (isWeekCompleted ? 1 : 0);
    }
}
