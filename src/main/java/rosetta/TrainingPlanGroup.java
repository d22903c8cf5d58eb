package rosetta;

import java.util.List;

public final class TrainingPlanGroup {

    public final List<ProgressResult> items;

    // header and subheader are accepted but not stored
    public TrainingPlanGroup(String header, String subheader, List<ProgressResult> items) {
        // The list reference is kept as passed, not copied.
        this.items = items;
    }
}
