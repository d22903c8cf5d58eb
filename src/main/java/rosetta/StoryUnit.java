package rosetta;

/**
 * One unit of the stories home: its number (1-based, as the story table's unit column) and
 * whether every story of it is done.
 */
public final class StoryUnit {
    public final int number;
    private boolean completed;
    /** No caller marks a unit as in progress; the menu's progress icon stays hidden. */
    private final boolean inProgress = false;

    public StoryUnit(int number) {
        this.number = number;
    }

    public int getUnitNumber() {
        return number;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isInProgress() {
        return inProgress;
    }
}
