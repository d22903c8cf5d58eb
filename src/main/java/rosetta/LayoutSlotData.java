/*
 * Holds an immutable slot: a string id plus x, y, width, height and rotation as doubles, each read
 * through a getter. A single shared empty instance is reachable through Companion.getEmpty().
 */
package rosetta;

/**
 * A layout slot of a path step: id, position, size and balloon height.
 */
public final class LayoutSlotData {
    public static final Companion Companion = new Companion();
    /**
     * The int zeros widen to 0.0 for the double parameters; every getEmpty() call returns this one
     * instance.
     */
    private static final LayoutSlotData EMPTY = new LayoutSlotData("", 0, 0, 0, 0, 0);

    public static final class Companion {
        private Companion() {
        }

        /** The shared slot with an empty id and zero geometry. */
        public LayoutSlotData getEmpty() {
            return EMPTY;
        }
    }

    private final String id;
    private final double x;
    private final double y;
    private final double width;
    private final double height;
    private final double rotation;

    /**
     * Values are stored unchecked, so a null id or a negative size passes through unchanged.
     */
    public LayoutSlotData(String id, double x, double y, double width, double height, double rotation) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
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

    public double getRotation() {
        return rotation;
    }
}
