package rosetta;

import java.util.List;

/**
 * The chosen plan's purpose text and its overview items: the header, then one item per week.
 */
public final class TrainingPlanSelectionOverviewViewModel {
    private final String purpose;
    private final List<TrainingPlanOverviewItem> trainingPlanSelectionOverviewAdapterViewModels;

    public TrainingPlanSelectionOverviewViewModel(String purpose, List<TrainingPlanOverviewItem> trainingPlanSelectionOverviewAdapterViewModels) {
        this.purpose = purpose;
        this.trainingPlanSelectionOverviewAdapterViewModels = trainingPlanSelectionOverviewAdapterViewModels;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final List<TrainingPlanOverviewItem> getTrainingPlanSelectionOverviewAdapterViewModels() {
        return this.trainingPlanSelectionOverviewAdapterViewModels;
    }
}
