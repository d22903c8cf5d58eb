package rosetta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One training plan: its id and its learning items in plan order, also grouped by day. EMPTY is
 * the plan of a user who has none.
 */
public final class TrainingPlan {
    public static final TrainingPlan EMPTY = new TrainingPlan(TrainingPlanId.EMPTY, Collections.<BaseUnit>emptyList());

    private final TrainingPlanId planId;
    private final List<BaseUnit> learningItems;
    private final Map<Integer, List<BaseUnit>> tpItemsByDay = new LinkedHashMap<>();

    public TrainingPlan(TrainingPlanId planId, List<BaseUnit> learningItems) {
        this.planId = planId;
        this.learningItems = learningItems;
        for (BaseUnit item : learningItems) {
            // BaseUnit keeps the day of an item as its length.
            List<BaseUnit> dayItems = tpItemsByDay.get(item.getLength());
            if (dayItems == null) {
                dayItems = new ArrayList<>();
                tpItemsByDay.put(item.getLength(), dayItems);
            }
            dayItems.add(item);
        }
    }

    public TrainingPlanId getPlanId() {
        return planId;
    }

    public List<BaseUnit> getLearningItems() {
        return learningItems;
    }

    public Map<Integer, List<BaseUnit>> getTpItemsByDay() {
        return tpItemsByDay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainingPlan)) {
            return false;
        }
        TrainingPlan that = (TrainingPlan) other;
        return planId.equals(that.planId) && learningItems.equals(that.learningItems);
    }

    @Override
    public int hashCode() {
        return 31 * planId.hashCode() + learningItems.hashCode();
    }
}
