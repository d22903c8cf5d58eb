/*
 * Day entry in a training plan list. It always reports ItemType.DAY_ITEM and compares, hashes and
 * prints by day number alone, so two instances for day 3 are equal.
 */
package rosetta;

public final class TrainingPlanItemDayViewModel implements ItemTypeProvider {
    private final int dayNumber;

    public TrainingPlanItemDayViewModel(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.DAY_ITEM;
    }

    public final int getDayNumber() {
        return this.dayNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainingPlanItemDayViewModel)) {
            return false;
        }
        return this.dayNumber == ((TrainingPlanItemDayViewModel) other).dayNumber;
    }

    public int hashCode() {
        // Uses only dayNumber, matching equals.
        return Integer.hashCode(this.dayNumber);
    }

    public String toString() {
        return "TrainingPlanItemDayViewModel(dayNumber=" + this.dayNumber + ")";
    }
}
