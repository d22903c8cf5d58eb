/*
 * Immutable description of an animated rectangle in a shape layer. createContent wraps this
 * description, together with the drawable and layer, in a RoundedRectangleContent, and the getters
 * expose the stored animations unchanged.
 */
package rosetta;

import android.graphics.PointF;

/**
 * A rectangle of a shape layer: its center, size and corner radius, animated.
 */
public class RectangleShape implements AnimationContentFactory {
    private final String name;
    /**
     * The center is a KeyframeSource, while size and corner radius are AnimationBase values.
     */
    private final KeyframeSource<?, PointF> position;
    private final AnimationBase<?, PointF> size;
    private final AnimationBase<?, Float> cornerRadius;
    private final boolean hidden;

    public RectangleShape(String name, KeyframeSource<?, PointF> position, AnimationBase<?, PointF> size,
            AnimationBase<?, Float> cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
        // Builds a new content object on every call; the hidden flag is not checked here.
        return new RoundedRectangleContent(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public KeyframeSource<?, PointF> getPosition() {
        return position;
    }

    public AnimationBase<?, PointF> getSize() {
        return size;
    }

    public AnimationBase<?, Float> getCornerRadius() {
        return cornerRadius;
    }

    public boolean isHidden() {
        return hidden;
    }
}
