/*
 * Draws an animated gradient stroke for a Lottie layer. The base stroke content handles cap, join,
 * miter, width, dashes and opacity; this subclass only puts a linear or radial shader on the
 * shared paint before delegating draw. Colour stops, start point and end point are keyframe
 * animations registered on the layer with this renderer as listener. Shaders are cached per
 * combination of their rounded progress, so frames that round the same reuse a shader. A
 * gradient-colour value callback, when set, replaces the animated colours when a new shader is
 * built.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientColor;

public class GradientRenderer extends StrokeContentBase {
    /**
     * Scratch rectangle reused on every draw to avoid allocating.
     */
    private final RectF boundsRect;
    private final boolean hidden;
    private final LongSparseArray<LinearGradient> linearGradientCache;
    private final String name;
    private final KeyframeAnimation<PointF, PointF> endPoint;
    private final GradientType gradientType;
    private ValueCallbackAnimation gradientColorCallback;
    /**
     * Number of progress buckets used when rounding animation progress for the shader cache key.
     */
    private final int gradientResolution;
    private final LongSparseArray<RadialGradient> radialGradientCache;
    private final KeyframeAnimation<GradientColor, GradientColor> colorStops;
    private final KeyframeAnimation<PointF, PointF> startPoint;

    public GradientRenderer(final com.airbnb.lottie.LottieDrawable drawable, final AnimationLayer layer, final GradientStrokeModel stroke) {
        super(drawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
        this.linearGradientCache = new LongSparseArray<LinearGradient>();
        this.radialGradientCache = new LongSparseArray<RadialGradient>();
        this.boundsRect = new RectF();
        this.name = stroke.getName();
        this.gradientType = stroke.getGradientType();
        this.hidden = stroke.isHidden();
        // Composition duration divided by 32 and truncated: a duration of 320 gives 10 buckets. A
        // duration under 32 gives 0, so every progress rounds to 0 and all frames share one cache
        // key.
        this.gradientResolution = (int)(drawable.getComposition().getDuration() / 32.0f);
        (this.colorStops = stroke.getGradientColor().createAnimation()).addListener(this);
        layer.addAnimation(this.colorStops);
        (this.startPoint = stroke.getStartPoint().createAnimation()).addListener(this);
        layer.addAnimation(this.startPoint);
        (this.endPoint = stroke.getEndPoint().createAnimation()).addListener(this);
        layer.addAnimation(this.endPoint);
    }

    /**
     * Returns the source colours unchanged when no colour callback is set. Otherwise it returns
     * the callback's colours as an int array.
     */
    private int[] resolveColors(final int[] array) {
        final ValueCallbackAnimation gradientColorCallback = this.gradientColorCallback;
        if (gradientColorCallback != null) {
            final Integer[] overrideColors = (Integer[]) gradientColorCallback.getValue();
            int[] result;
            // With equal lengths the override is written into the passed array in place, and that
            // same array is returned. Three stops with three override colours reuse the array; two
            // override colours produce a new int[2].
            if (array.length == overrideColors.length) {
                result = array;
                for (int i = 0; i < array.length; ++i) {
                    array[i] = overrideColors[i];
                    result = array;
                }
            }
            else {
                result = new int[overrideColors.length];
                for (int j = 0; j < overrideColors.length; ++j) {
                    result[j] = overrideColors[j];
                }
            }
            return result;
        }
        return array;
    }

    /**
     * Folds the three rounded progress values into one int key, skipping zeros so they do not zero
     * the product. With resolution 10 and progress 0.5, 1.0 and 0: startRound 5 gives 17*31*5 =
     * 2635, endRound 10 gives 2635*31*10 = 816850, and colorsRound 0 leaves 816850.
     */
    private int computeCacheKey() {
        final int startRound = Math.round(this.startPoint.getProgress() * this.gradientResolution);
        final int endRound = Math.round(this.endPoint.getProgress() * this.gradientResolution);
        final int colorsRound = Math.round(this.colorStops.getProgress() * this.gradientResolution);
        int hash = 17;
        if (startRound != 0) {
            hash = 17 * 31 * startRound;
        }
        if (endRound != 0) {
            hash = hash * 31 * endRound;
        }
        if (colorsRound != 0) {
            hash = hash * 31 * colorsRound;
        }
        return hash;
    }

    /**
     * Animation values are read only on a cache miss. Every cached shader stays for the renderer's
     * lifetime.
     */
    private LinearGradient getLinearGradient() {
        final int computeCacheKey = this.computeCacheKey();
        final LinearGradient linearGradient = this.linearGradientCache.get(computeCacheKey);
        if (linearGradient != null) {
            return linearGradient;
        }
        final PointF start = this.startPoint.getValue();
        final PointF end = this.endPoint.getValue();
        final GradientColor colors = this.colorStops.getValue();
        final int[] resolveColors = this.resolveColors(colors.getColors());
        final float[] positions = colors.getPositions();
        final float x = start.x;
        final float y = start.y;
        final float endX = end.x;
        final float endY = end.y;
        // CLAMP repeats the end colours beyond the start and end points instead of tiling.
        final LinearGradient newGradient = new LinearGradient(x, y, endX, endY, resolveColors, positions, Shader.TileMode.CLAMP);
        this.linearGradientCache.put((long)computeCacheKey, newGradient);
        return newGradient;
    }

    private RadialGradient getRadialGradient() {
        final int computeCacheKey = this.computeCacheKey();
        final RadialGradient radialGradient = this.radialGradientCache.get(computeCacheKey);
        if (radialGradient != null) {
            return radialGradient;
        }
        final PointF start = this.startPoint.getValue();
        final PointF end = this.endPoint.getValue();
        final GradientColor colors = this.colorStops.getValue();
        final int[] resolveColors = this.resolveColors(colors.getColors());
        final float[] positions = colors.getPositions();
        final float x = start.x;
        final float y = start.y;
        // Only the distance to the end point matters for a radial gradient. Start (0,0) and end
        // (3,4) give radius 5, centred on the start point.
        final float radius = (float)Math.hypot(end.x - x, end.y - y);
        final RadialGradient newGradient = new RadialGradient(x, y, radius, resolveColors, positions, Shader.TileMode.CLAMP);
        this.radialGradientCache.put((long)computeCacheKey, newGradient);
        return newGradient;
    }

    /**
     * The base class handles every property first. Only the gradient colour property additionally
     * manages this renderer's override animation.
     */
    @Override
    public <T> void addValueCallback(final T property, final KeyframeValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == com.airbnb.lottie.LottieProperty.GRADIENT_COLOR) {
            // A null callback removes the current override from the layer and clears the field, so
            // the animated colours apply again when the next shader is built.
            if (callback == null) {
                final ValueCallbackAnimation gradientColorCallback = this.gradientColorCallback;
                if (gradientColorCallback != null) {
                    layer.removeAnimation(gradientColorCallback);
                }
                this.gradientColorCallback = null;
            }
            else {
                // Any earlier override is removed from the layer before the new one is registered,
                // leaving at most one attached.
                if (this.gradientColorCallback != null) {
                    layer.removeAnimation(this.gradientColorCallback);
                }
                (this.gradientColorCallback = new ValueCallbackAnimation<>(callback)).addListener(this);
                layer.addAnimation(this.gradientColorCallback);
            }
        }
    }

    @Override
    public void draw(final Canvas canvas, final Matrix matrix, final int alpha) {
        // Hidden strokes skip both shader selection and the base draw.
        if (this.hidden) {
            return;
        }
        this.getBounds(this.boundsRect, matrix, false);
        Shader shader;
        // Any gradient type other than LINEAR is drawn as radial.
        if (this.gradientType == GradientType.LINEAR) {
            shader = this.getLinearGradient();
        }
        else {
            shader = this.getRadialGradient();
        }
        // The gradient's points are in layer space, so the same matrix used for the path is
        // applied to the shader to keep them aligned.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        super.draw(canvas, matrix, alpha);
    }

    @Override
    public String getName() {
        return this.name;
    }
}
