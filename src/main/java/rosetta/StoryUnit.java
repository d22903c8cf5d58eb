package rosetta;

/**
 * One unit of the stories home: its number (1-based, as the story table's unit column) and
 * whether every story of it is done.
 */
public final class StoryUnit {
    public final int number;
    private boolean completed;
    /** The unit the learner is in (the stories home marks it); the menu shows its progress icon. */
    private boolean inProgress;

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

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public boolean isInProgress() {
        return inProgress;
    }
}
