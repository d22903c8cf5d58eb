/*
 * Holds one slot's id, position, size and balloon height, set once in the constructor and only
 * read back through getters. ActivityEvent carries one slot per act, and ActivityEvent.Accumulator
 * folds a step's slots one at a time.
 */
package rosetta;

/**
 * A layout slot of a path step: id, position, size and balloon height.
 */
public final class ActivityContext {
    private final String id;
    private final double x;
    private final double y;
    private final double width;
    private final double height;
    private final double balloonHeight;

    /**
     * Stores each value as given, with no null or range check, so the id may be null and the sizes
     * may be negative.
     */
    public ActivityContext(String id, double x, double y, double width, double height, double balloonHeight) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.balloonHeight = balloonHeight;
    }

    public String getId() {
        return id;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getBalloonHeight() {
        return balloonHeight;
    }
}
