/*
 * Holds the settings of one gradient stroke and turns them into drawable content. Every field is
 * final and set once by the constructor. The getters hand back exactly what was passed in, with no
 * checks or defaults. createContent is the only behaviour: it builds a GradientRenderer around the
 * drawable, the layer and this model itself, so the renderer reads its settings through these
 * getters.
 */
package rosetta;

import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.List;

/**
 * A gradient stroke as read: the gradient's type, colors and end points, and the stroke's opacity, width,
 * line cap and join, miter limit and dash pattern.
 */
public class GradientStrokeModel implements AnimationContentFactory {
    private final String name;
    private final GradientType gradientType;
    /**
     * The gradient's colors as an animation factory, kept apart from the start and end points
     * below.
     */
    private final GradientAnimationFactory gradientColor;
    private final IntegerAnimationBuilder opacity;
    private final PointAnimation startPoint;
    private final PointAnimation endPoint;
    private final FloatAnimation width;
    private final ShapeStroke.LineCapType capType;
    private final ShapeStroke.LineJoinType joinType;
    private final float miterLimit;
    /**
     * One animation per dash entry. The list reference is stored as given, so getLineDashPattern
     * returns that same list, and changes made to it elsewhere show through.
     */
    private final List<FloatAnimation> lineDashPattern;
    private final FloatAnimation dashOffset;
    /**
     * Stored only: nothing in this class checks it, so createContent still builds a renderer for a
     * hidden stroke.
     */
    private final boolean hidden;

    public GradientStrokeModel(String name, GradientType gradientType, GradientAnimationFactory gradientColor,
            IntegerAnimationBuilder opacity, PointAnimation startPoint, PointAnimation endPoint, FloatAnimation width,
            ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType, float miterLimit,
            List<FloatAnimation> lineDashPattern, FloatAnimation dashOffset, boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.lineDashPattern = lineDashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
        // Each call makes a new renderer, so several layers or drawables can share this model
        // without sharing renderer state.
        return new GradientRenderer(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public GradientType getGradientType() {
        return gradientType;
    }

    public GradientAnimationFactory getGradientColor() {
        return gradientColor;
    }

    public IntegerAnimationBuilder getOpacity() {
        return opacity;
    }

    public PointAnimation getStartPoint() {
        return startPoint;
    }

    public PointAnimation getEndPoint() {
        return endPoint;
    }

    public FloatAnimation getWidth() {
        return width;
    }

    public ShapeStroke.LineCapType getCapType() {
        return capType;
    }

    public ShapeStroke.LineJoinType getJoinType() {
        return joinType;
    }

    public float getMiterLimit() {
        return miterLimit;
    }

    public List<FloatAnimation> getLineDashPattern() {
        return lineDashPattern;
    }

    public FloatAnimation getDashOffset() {
        return dashOffset;
    }

    public boolean isHidden() {
        return hidden;
    }
}
