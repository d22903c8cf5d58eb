package rosetta;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The training plan items the user failed, per plan: the day they were failed on and their ids.
 */
public final class FailedItems {
    public static final FailedItems EMPTY = new FailedItems(Collections.<TrainingPlanId, Entry>emptyMap());

    private final Map<TrainingPlanId, Entry> planItems;

    public FailedItems(Map<TrainingPlanId, Entry> planItems) {
        this.planItems = planItems;
    }

    public Map<TrainingPlanId, Entry> getPlanItems() {
        return planItems;
    }

    /** The failed items of one plan, all from one day; DEFAULT holds none. */
    public static final class Entry {
        public static final Entry DEFAULT = new Entry(-1, Collections.<String>emptySet());

        private final int day;
        private final Set<String> itemIds;

        public Entry(int day, Set<String> itemIds) {
            this.day = day;
            this.itemIds = itemIds;
        }

        public int getDay() {
            return day;
        }

        public Set<String> getItemIds() {
            return itemIds;
        }
    }
}
