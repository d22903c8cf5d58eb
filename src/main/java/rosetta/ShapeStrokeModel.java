/*
 * Holds a stroke's parsed properties, all final and package-visible, and turns them into drawable
 * content by handing this model to a new StrokeContent for a given drawable and layer. Nothing is
 * computed or checked here.
 */
package rosetta;

import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.List;

/**
 * A solid stroke as read: color, width, opacity, line cap and join, miter limit and dash pattern.
 */
public class ShapeStrokeModel implements AnimationContentFactory {
    final String name;
    final IntegerKeyframeProvider color;
    final FloatAnimation width;
    final IntegerAnimationBuilder opacity;
    final ShapeStroke.LineCapType capType;
    final ShapeStroke.LineJoinType joinType;
    final float miterLimit;
    /**
     * The list is stored as passed, so later changes the caller makes to it are seen through this
     * field.
     */
    final List<FloatAnimation> lineDashPattern;
    final FloatAnimation dashOffset;
    final boolean hidden;

    public ShapeStrokeModel(String name, IntegerKeyframeProvider color, FloatAnimation width, IntegerAnimationBuilder opacity,
            ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType, float miterLimit,
            List<FloatAnimation> lineDashPattern, FloatAnimation dashOffset, boolean hidden) {
        this.name = name;
        this.color = color;
        this.width = width;
        this.opacity = opacity;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.lineDashPattern = lineDashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }

    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
        // Each call builds a fresh StrokeContent from the same model, so one model can give
        // content to several layers.
        return new StrokeContent(drawable, layer, this);
    }
}
