/*
 * Solid-color stroke for one shape layer. The constructor hands the stroke model's cap, join,
 * miter limit, opacity, width and dashes to StrokeContentBase. It also builds a color animation
 * that it listens to and registers with the layer. draw copies that animation's current color into
 * the paint before the base strokes the paths.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieProperty;

/**
 * Strokes its paths in one animated color.
 */
public class StrokeContent extends StrokeContentBase {
    private final String name;
    private final boolean hidden;
    private final KeyframeAnimation<Integer, Integer> colorAnimation;

    public StrokeContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer, ShapeStrokeModel stroke) {
        super(drawable, layer, stroke.capType.toPaintCap(), stroke.joinType.toPaintJoin(), stroke.miterLimit, stroke.opacity,
                stroke.width, stroke.lineDashPattern, stroke.dashOffset);
        name = stroke.name;
        hidden = stroke.hidden;
        colorAnimation = stroke.color.createAnimation();
        colorAnimation.addListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden skips drawing only; getBounds is inherited and still measures the paths.
        if (hidden) {
            return;
        }
        // The color must be set before the base draws, because the base sets alpha, width and
        // effects but never the color.
        paint.setColor(colorAnimation.getValue());
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Only the stroke color is routed here. Opacity, width and color filter callbacks are
        // handled by the base call above.
        if (property == LottieProperty.STROKE_COLOR) {
            colorAnimation.setValueCallback((KeyframeValueCallback<Integer>) callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }
}
