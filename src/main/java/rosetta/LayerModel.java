package rosetta;

/**
 * A layer of the composition as read: its transform and, for a solid layer, the fill's color and size.
 */
public class LayerModel {
    private final AnimatableTransform transform;
    private final int fillColor;
    private final int fillWidth;
    private final int fillHeight;

    public LayerModel(AnimatableTransform transform, int fillColor, int fillWidth, int fillHeight) {
        this.transform = transform;
        this.fillColor = fillColor;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }

    public AnimatableTransform getTransform() {
        return transform;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getFillWidth() {
        return fillWidth;
    }

    public int getFillHeight() {
        return fillHeight;
    }
}
