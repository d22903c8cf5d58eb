/*
 * Holds the view state of a training plan: the plan id and name, the selected week, the item view
 * models and per-week unit progress, plus a mutable modified flag. The with methods build a new
 * state that shares the current list and map references and starts unmodified, while markModified
 * flips the flag on the current instance, so marking and then deriving gives an unmodified copy.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrainingPlanState {
    /**
     * Placeholder state: empty id and name, week -1, no items or progress, active true.
     */
    public static final TrainingPlanState EMPTY = new TrainingPlanState(TrainingPlanId.EMPTY, "", -1, CollectionsKt.emptyList(), MapsKt.emptyMap(), true);
    /**
     * The one mutable field; false on construction and on every derived copy.
     */
    private boolean modified;
    private final List<TrainingPlanItemWeekViewModel> itemWeekViewModels;
    private final boolean isActive;
    private final Map<Integer, WeekProgress> weekProgressByWeek;
    private final TrainingPlanId trainingPlanId;
    private final String trainingPlanName;
    private final int selectedWeek;

    /**
     * Units completed and units total for one week, e.g. 3 of 5.
     */
    public static final class WeekProgress {
        private final int unitsCompleted;
        private final int unitsTotal;

        public WeekProgress(int i, int i2) {
            this.unitsCompleted = i;
            this.unitsTotal = i2;
        }

        public final int getUnitsTotal() {
            return this.unitsTotal;
        }

        public final int getUnitsCompleted() {
            return this.unitsCompleted;
        }
    }

    public TrainingPlanState(TrainingPlanId trainingPlanId, String trainingPlanName, int selectedWeek, List<TrainingPlanItemWeekViewModel> list, Map<Integer, WeekProgress> weekProgressViewModelsGroupedByWeek, boolean z) {
        // Each reference argument goes through Preconditions5.checkNotNullParameter under its
        // parameter name before it is stored.
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Preconditions5.checkNotNullParameter(trainingPlanName, "trainingPlanName");
        Preconditions5.checkNotNullParameter(list, "trainingPlanItemWeekViewModels");
        Preconditions5.checkNotNullParameter(weekProgressViewModelsGroupedByWeek, "weekProgressViewModelsGroupedByWeek");
        this.trainingPlanId = trainingPlanId;
        this.trainingPlanName = trainingPlanName;
        this.selectedWeek = selectedWeek;
        this.itemWeekViewModels = list;
        this.weekProgressByWeek = weekProgressViewModelsGroupedByWeek;
        this.isActive = z;
        new LinkedHashSet();
    }

    public final int getSelectedWeek() {
        return this.selectedWeek;
    }

    public final boolean isModified() {
        return this.modified;
    }

    public final List<TrainingPlanItemWeekViewModel> getItemWeekViewModels() {
        return this.itemWeekViewModels;
    }

    public final String getTrainingPlanName() {
        return this.trainingPlanName;
    }

    public final Map<Integer, WeekProgress> getWeekProgressByWeek() {
        return this.weekProgressByWeek;
    }

    /**
     * Mutates and returns this same instance, so every holder of the reference sees the change.
     */
    public final TrainingPlanState markModified() {
        this.modified = true;
        return this;
    }

    public final TrainingPlanState withSelectedWeek(int i) {
        // Only the selected week changes; the list and map are the same objects as before.
        TrainingPlanState state = new TrainingPlanState(this.trainingPlanId, this.trainingPlanName, i, this.itemWeekViewModels, this.weekProgressByWeek, this.isActive);
        state.modified = false;
        return state;
    }

    public final TrainingPlanState withUpdatedItems(List<TrainingPlanItemWeekViewModel> list, Set<WeekIndex> updatedTrainingPlanItemWeekViewModelsIndexes) {
        Preconditions5.checkNotNullParameter(list, "trainingPlanItemWeekViewModels");
        Preconditions5.checkNotNullParameter(updatedTrainingPlanItemWeekViewModelsIndexes, "updatedTrainingPlanItemWeekViewModelsIndexes");
        // The new list replaces the old one; id, name, week, progress map and active flag carry
        // over.
        TrainingPlanState state = new TrainingPlanState(this.trainingPlanId, this.trainingPlanName, this.selectedWeek, list, this.weekProgressByWeek, this.isActive);
        state.modified = false;
        return state;
    }

    public static final class WeekIndex {
        public WeekIndex(int i, int i2) {
        }
    }
}
