/*
 * Plain holder for a repeater read by RepeaterParser; createContent builds a new RepeaterContent
 * from it on every call.
 */
package rosetta;

/**
 * A repeater as read: copies, offset and the transform between copies.
 */
public class RepeaterModel implements AnimationContentFactory {
    final String name;
    final FloatAnimation copies;
    final FloatAnimation offset;
    final AnimatableTransform transform;
    final boolean hidden;

    public RepeaterModel(String name, FloatAnimation copies, FloatAnimation offset, AnimatableTransform transform, boolean hidden) {
        this.name = name;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }

    /**
     * copies, offset and transform must be non-null here, since RepeaterContent calls
     * createAnimation on each. The parser leaves them null when their keys are absent.
     */
    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
        return new RepeaterContent(drawable, layer, this);
    }
}
