package rosetta;

import android.graphics.Path;

/**
 * Gradient fill description whose fields are assigned once and never reassigned. createContent
 * hands this object to GradientFillContent, which reads its values through the getters.
 */
public class ShapeFillContent implements AnimationContentFactory {
    private final GradientAnimationFactory color;
    private final Path.FillType fillType;
    private final GradientType gradient;
    private final boolean hidden;
    private final String name;
    private final PointAnimation startPoint;
    private final IntegerAnimationBuilder strokeWidth;
    private final PointAnimation endPoint;

    public ShapeFillContent(String name, GradientType gradient, Path.FillType fillType, GradientAnimationFactory color, IntegerAnimationBuilder strokeWidth, PointAnimation startPoint, PointAnimation endPoint, FloatAnimation startFactory, FloatAnimation endFactory, boolean hidden) {
        this.gradient = gradient;
        this.fillType = fillType;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }

    /**
     * A new GradientFillContent is created on each call, and every one of them shares this
     * description.
     */
    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable lottieDrawable, AnimationLayer lottieLayer) {
        return new GradientFillContent(lottieDrawable, lottieLayer, this);
    }

    public PointAnimation getEndPoint() {
        return this.endPoint;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public GradientAnimationFactory getColor() {
        return this.color;
    }

    public GradientType getGradient() {
        return this.gradient;
    }

    public String getName() {
        return this.name;
    }

    public IntegerAnimationBuilder getStrokeWidth() {
        return this.strokeWidth;
    }

    public PointAnimation getStartPoint() {
        return this.startPoint;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
