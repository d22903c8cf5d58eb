/*
 * Builds one fill path from the path contents that follow it and paints it with a linear or radial
 * gradient fixed at construction. The colors, start point, end point and opacity are keyframe
 * animations registered on the layer. Each change triggers an invalidate, and each draw rebuilds
 * the path and picks a shader. To avoid allocating a shader every frame, gradients are cached
 * under a key built from the three animations' rounded progress. Optional callbacks can override
 * the opacity, the color filter and the gradient colors through addValueCallback.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the collected paths with either a radial or a linear gradient.
 */
public class GradientFillContent
        implements ShapeRenderer, KeyframeAnimation.AnimationListener, KeyPathElement {

    /**
     * Scratch path shared by clipShape and drawShape; each resets and rebuilds it, so neither
     * relies on the other's contents.
     */
    private final Path path = new Path();
    private final Paint paint = new ModePaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsRect = new RectF();
    /**
     * Filled by setContents; the paths are drawn in list order, each mapped through the parent
     * matrix.
     */
    private final List<PathSource> pathContents = new ArrayList<>();
    private final AnimationLayer layer;
    private final String name;
    private final boolean hidden;
    private final GradientType gradientType;
    /**
     * Number of buckets into which each animation's progress is rounded to form cache keys.
     */
    private final int cacheSteps;
    private final com.airbnb.lottie.LottieDrawable lottieDrawable;
    private final KeyframeAnimation<GradientColor, GradientColor> gradientColorAnimation;
    private final KeyframeAnimation<PointF, PointF> startPointAnimation;
    private final KeyframeAnimation<PointF, PointF> endPointAnimation;
    /**
     * Keyed by computeCacheKey's int widened to long; nothing here removes entries, so each
     * distinct key seen keeps its gradient.
     */
    private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();

    /**
     * Null until a COLOR_FILTER callback is set; addValueCallback replaces or clears it.
     */
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    /**
     * When set, its Integer[] value replaces the keyframed gradient colors in resolveColors.
     */
    private ValueCallbackAnimation colorCallbackAnimation;

    private final KeyframeAnimation<Integer, Integer> opacityAnimation;

    public GradientFillContent(com.airbnb.lottie.LottieDrawable lottieDrawable, AnimationLayer layer,
            ShapeFillContent fillContent) {
        this.layer = layer;
        this.name = fillContent.getName();
        this.hidden = fillContent.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.gradientType = fillContent.getGradient();

        path.setFillType(fillContent.getFillType());

        // Duration divided by 32 and truncated, e.g. 3200 gives 100 buckets; a duration under 32
        // gives 0, so every progress rounds to 0 and every key is 17.
        cacheSteps = (int) (lottieDrawable.getComposition().getDuration() / 32f);

        // Each animation gets this as a listener for redraws and is added to the layer, which
        // advances its progress.
        gradientColorAnimation = fillContent.getColor().createAnimation();
        gradientColorAnimation.addListener(this);
        layer.addAnimation(gradientColorAnimation);

        opacityAnimation = fillContent.getStrokeWidth().createAnimation();
        opacityAnimation.addListener(this);
        layer.addAnimation(opacityAnimation);

        startPointAnimation = fillContent.getStartPoint().createAnimation();
        startPointAnimation.addListener(this);
        layer.addAnimation(startPointAnimation);

        endPointAnimation = fillContent.getEndPoint().createAnimation();
        endPointAnimation.addListener(this);
        layer.addAnimation(endPointAnimation);
    }

    @Override
    public void onValueChanged() {
        // Asks the drawable to redraw, so the next drawShape reads the updated values.
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only PathSource that follows this fill is collected. contentsBefore is ignored, and
        // each call appends without clearing.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ShapeContent content = contentsAfter.get(i);
            if (content instanceof PathSource) {
                pathContents.add((PathSource) content);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
        // Properties are matched by identity, and any property other than these three is ignored.
        if (property == com.airbnb.lottie.LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((KeyframeValueCallback<Integer>) callback);
        } else if (property == com.airbnb.lottie.LottieProperty.COLOR_FILTER) {
            // The old filter animation is detached from the layer before it is replaced, so only
            // one stays registered.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation<>((KeyframeValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == com.airbnb.lottie.LottieProperty.GRADIENT_COLOR) {
            // A null callback detaches any existing color override, after which resolveColors uses
            // the keyframed colors.
            if (callback == null) {
                if (colorCallbackAnimation != null) {
                    layer.removeAnimation(colorCallbackAnimation);
                }

                colorCallbackAnimation = null;
            } else {
                if (colorCallbackAnimation != null) {
                    layer.removeAnimation(colorCallbackAnimation);
                }
                colorCallbackAnimation = new ValueCallbackAnimation<>(callback);
                colorCallbackAnimation.addListener(this);
                layer.addAnimation(colorCallbackAnimation);
            }
        }
    }

    @Override
    public void resolveKeyPath(
            ContentKeyPath keyPath,
            int depth,
            List<ContentKeyPath> accumulator,
            ContentKeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void clipShape(RectF bounds, Matrix parentMatrix, boolean needToPushLayer) {
        // Rebuilds the same path that drawShape paints, so the reported bounds match the drawn
        // area; hidden is not checked here.
        path.reset();

        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }

        path.computeBounds(bounds, false);
        // Grows the bounds by one pixel on each side, e.g. 10,10,50,50 becomes 9,9,51,51, leaving
        // a margin around the antialiased edge.
        bounds.set(bounds.left - 1f, bounds.top - 1f, bounds.right + 1f, bounds.bottom + 1f);
    }

    @Override
    public void drawShape(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Returns before beginSection, so the trace sections stay paired.
        if (hidden) {
            return;
        }

        com.airbnb.lottie.L.beginSection("GradientFillContent#draw");
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        path.computeBounds(boundsRect, false);

        Shader shader = gradientType == GradientType.LINEAR ? createLinearGradient() : createRadialGradient();
        // addPath already mapped the path through parentMatrix, while the gradient uses the
        // unmapped start and end points, so the shader gets the same matrix to stay aligned with
        // the path.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // Scales the parent alpha (0 to 255) by the animated value read as a percent, e.g. 255 and
        // 50 give 1 × 0.5 × 255 = 127.5, truncated to 127; the clamp keeps the result within 0 to
        // 255.
        int alpha = (int) ((parentAlpha / 255f) * opacityAnimation.getValue() / 100f * 255);
        paint.setAlpha(MathUtils.clamp(alpha, 0, 255));

        canvas.drawPath(path, paint);
        com.airbnb.lottie.L.endSection("GradientFillContent#draw");
    }

    // Evaluates the colors, replacing them with the values of the color callback animation if one is set.
    private int[] resolveColors(int[] mutableColors) {
        if (colorCallbackAnimation != null) {
            // The cast expects the callback to yield Integer[]; each element is unboxed into the
            // int array.
            Integer[] dynamicColors = (Integer[]) colorCallbackAnimation.getValue();
            // When the lengths match, the passed array is overwritten in place; otherwise a new
            // array sized to the callback is built, e.g. 3 keyframed colors and 2 callback colors
            // give int[2].
            if (mutableColors.length == dynamicColors.length) {
                for (int i = 0; i < mutableColors.length; i++) {
                    mutableColors[i] = dynamicColors[i];
                }
            } else {
                mutableColors = new int[dynamicColors.length];
                for (int i = 0; i < dynamicColors.length; i++) {
                    mutableColors[i] = dynamicColors[i];
                }
            }
        }

        return mutableColors;
    }

    private int computeCacheKey() {
        // Progress is rounded to a bucket, e.g. 0.5 with 100 steps gives 50; frames that land in
        // the same three buckets share one cached gradient.
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(gradientColorAnimation.getProgress() * cacheSteps);

        int hash = 17;
        // Zero buckets are skipped so they do not zero the product, e.g. start 50, end 100, color
        // 0 give 17·31·50·31·100 = 81,685,000.
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }

        return hash;
    }

    private LinearGradient createLinearGradient() {
        int hash = computeCacheKey();

        // On a hit, the cached gradient is returned without reading the animations' values; the
        // color callback is consulted only on a miss.
        LinearGradient gradient = linearGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();

        GradientColor gradientColor = gradientColorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        LinearGradient linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(hash, linearGradient);
        return linearGradient;
    }

    private RadialGradient createRadialGradient() {
        int hash = computeCacheKey();

        RadialGradient gradient = radialGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();

        GradientColor gradientColor = gradientColorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The radius is the start-to-end distance, e.g. (0,0) and (3,4) give 5; the center is
        // always the start point.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);
        // Android's RadialGradient rejects a radius of zero or less, which equal points would
        // give, so a tiny positive radius is used instead.
        if (r <= 0) {
            r = 0.001f;
        }

        RadialGradient radialGradient =
                new RadialGradient(
                        x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(hash, radialGradient);
        return radialGradient;
    }

    @Override
    public String getName() {
        return name;
    }
}
