/*
 * Holds the parsed data of one ellipse shape: a name, animated position and size, and reversed and
 * hidden flags. createContent passes this object to a new EllipseContent for the given drawable
 * and layer, so the ellipse is drawn from these values.
 */
package rosetta;

import android.graphics.PointF;

/**
 * An ellipse of a shape layer: its center and size, animated, and the direction it is drawn in.
 */
public class CircleShape implements AnimationContentFactory {
    private final String name;
    private final KeyframeSource<?, PointF> position;
    private final AnimationBase<?, PointF> size;
    private final boolean reversed;
    private final boolean hidden;

    /**
     * Every value is stored as given. position and size are animations, not fixed points, and are
     * read again as frames advance.
     */
    public CircleShape(String name, KeyframeSource<?, PointF> position, AnimationBase<?, PointF> size,
            boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
        // A new EllipseContent is made on each call, with this shape shared by every content made
        // from it.
        return new EllipseContent(drawable, layer, this);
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

    public boolean isReversed() {
        return reversed;
    }

    public boolean isHidden() {
        return hidden;
    }
}
