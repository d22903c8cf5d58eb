package rosetta;

/**
 * A trim path of a shape group: how much of the paths is drawn (start and end in percent, offset
 * in degrees), and whether the group's paths are trimmed together or one by one.
 */
public class ShapeDefinition implements AnimationContentFactory {
    public enum ShapeType {
        SIMULTANEOUSLY,
        INDIVIDUALLY
    }

    private final String name;
    private final ShapeType type;
    private final AnimationBase<?, Float> anchor;
    private final AnimationBase<?, Float> position;
    private final AnimationBase<?, Float> scale;
    private final boolean hidden;

    public ShapeDefinition(String name, ShapeType type, AnimationBase<?, Float> anchor,
            AnimationBase<?, Float> position, AnimationBase<?, Float> scale, boolean hidden) {
        this.name = name;
        this.type = type;
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
        return new ShapeLayer(layer, this);
    }

    public String getName() {
        return name;
    }

    public ShapeType getType() {
        return type;
    }

    /** The trim start. */
    public AnimationBase<?, Float> getAnchor() {
        return anchor;
    }

    /** The trim end. */
    public AnimationBase<?, Float> getPosition() {
        return position;
    }

    /** The trim offset. */
    public AnimationBase<?, Float> getScale() {
        return scale;
    }

    public boolean isHidden() {
        return hidden;
    }
}
