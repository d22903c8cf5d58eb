/*
 * Strokes the path contents that come after it in a shape group. setContents sorts those paths
 * into groups, one for each individual trim path that applies. Each animation (width, opacity,
 * dash lengths, optional dash offset and color filter) is registered with the layer and reports to
 * onValueChanged, which invalidates the drawable. draw reads the current values into the shared
 * paint, rebuilds one combined path from the groups and strokes it; getBounds rebuilds the same
 * path to measure it. pathGroups starts empty, so nothing is drawn until setContents has run.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes the paths that follow it in its group, with the width, opacity and dash pattern it animates;
 * paths after a trim path that trims each shape on its own are trimmed by it. Subclasses set the paint's
 * color or shader before drawing.
 */
public abstract class StrokeContentBase implements ShapeRenderer, KeyPathElement, KeyframeAnimation.AnimationListener {
    /**
     * These scratch objects are reused by every draw and getBounds call instead of being allocated
     * each time.
     */
    private final Path path = new Path();
    private final Path trimmedPath = new Path();
    private final RectF rect = new RectF();
    private final com.airbnb.lottie.LottieDrawable lottieDrawable;
    protected final AnimationLayer layer;
    private final List<PathGroup> pathGroups = new ArrayList<>();
    /**
     * Holds one slot per dash animation. applyDashPattern rewrites it on each draw before handing
     * it to DashPathEffect.
     */
    private final float[] dashPatternValues;
    /**
     * Package-private so that subclasses can set their color or shader on it.
     */
    final Paint paint = new ModePaint(Paint.ANTI_ALIAS_FLAG);
    private final KeyframeAnimation<?, Float> widthAnimation;
    private final KeyframeAnimation<?, Integer> opacityAnimation;
    private final List<KeyframeAnimation<?, Float>> dashPatternAnimations = new ArrayList<>();
    private final KeyframeAnimation<?, Float> dashPatternOffsetAnimation;
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    StrokeContentBase(com.airbnb.lottie.LottieDrawable lottieDrawable, AnimationLayer layer, Paint.Cap cap, Paint.Join join,
            float miterLimit, IntegerAnimationBuilder opacity, FloatAnimation width, List<FloatAnimation> dashPattern,
            FloatAnimation offset) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        // The offset is optional. A null one counts as a zero offset in applyDashPattern and is
        // skipped by the registration loop below.
        dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
        for (int i = 0; i < dashPattern.size(); i++) {
            dashPatternAnimations.add(dashPattern.get(i).createAnimation());
        }
        dashPatternValues = new float[dashPattern.size()];

        // The list holds the dash animations first, then opacity, width and offset. The null check
        // in the loop covers an absent offset.
        List<KeyframeAnimation<?, ?>> animations = new ArrayList<>(dashPatternAnimations);
        animations.add(opacityAnimation);
        animations.add(widthAnimation);
        animations.add(dashPatternOffsetAnimation);
        for (KeyframeAnimation<?, ?> animation : animations) {
            if (animation != null) {
                layer.addAnimation(animation);
                animation.addListener(this);
            }
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    /**
     * Only a trim path of type INDIVIDUALLY is returned; other trim types and all other content
     * give null.
     */
    private static ShapeLayer individualTrimPath(ShapeContent content) {
        return content instanceof ShapeLayer && ((ShapeLayer) content).getType() == ShapeDefinition.ShapeType.INDIVIDUALLY
                ? (ShapeLayer) content : null;
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // A trim path before the stroke trims the first group; each one after it starts a new group.
        ShapeLayer trimPath = null;
        // Scans contentsBefore from its last entry and stops at the first individual trim path.
        // That trim path applies to paths in contentsAfter that no later trim path claims.
        for (int i = contentsBefore.size() - 1; i >= 0 && trimPath == null; i--) {
            trimPath = individualTrimPath(contentsBefore.get(i));
        }
        if (trimPath != null) {
            trimPath.addListener(this);
        }
        PathGroup group = null;
        // Walks contentsAfter backwards. With contentsAfter = [P1, T, P2] and a trim path B before
        // the stroke, P2 opens a group trimmed by B. T then stores that group and opens a new one,
        // and P1 joins T's group. So P1 is trimmed by T and P2 by B.
        for (int i = contentsAfter.size() - 1; i >= 0; i--) {
            ShapeContent content = contentsAfter.get(i);
            ShapeLayer groupTrimPath = individualTrimPath(content);
            if (groupTrimPath != null) {
                if (group != null) {
                    pathGroups.add(group);
                }
                group = new PathGroup(groupTrimPath);
                groupTrimPath.addListener(this);
            } else if (content instanceof PathSource) {
                if (group == null) {
                    group = new PathGroup(trimPath);
                }
                group.paths.add((PathSource) content);
            }
        }
        // Stores the last open group, which the loop itself never adds.
        if (group != null) {
            pathGroups.add(group);
        }
    }

    private void addPaths(Path out, Matrix parentMatrix) {
        // The output path is cleared first, so draw and getBounds never pile paths from earlier
        // calls onto it.
        out.reset();
        for (PathGroup group : pathGroups) {
            for (PathSource source : group.paths) {
                if (group.trimPath == null) {
                    out.addPath(source.getPath(), parentMatrix);
                } else {
                    // Each shape after the trim path is trimmed on its own.
                    trimmedPath.set(source.getPath());
                    // The copy is transformed here before trimming, while untrimmed paths receive
                    // parentMatrix through addPath.
                    trimmedPath.transform(parentMatrix);
                    BezierUtils.applyOperation(trimmedPath, group.trimPath);
                    out.addPath(trimmedPath);
                }
            }
        }
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A matrix that collapses an axis gives nothing visible to draw, so the method returns
        // before any paint work.
        if (Utils.hasZeroScaleAxis(parentMatrix)) {
            return;
        }
        // Opacity runs from 0 to 100 and scales the parent's 0 to 255 alpha.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        // For example, parentAlpha 255 and opacity 50 give (1 × 0.5) × 255 = 127.5, which is cut
        // to 127. The clamp keeps opacity values outside 0 to 100 within the paint's range.
        paint.setAlpha(MathUtils.clamp(alpha, 0, 255));
        // The width follows the matrix scale: a width of 4 at scale 2 strokes 8 pixels.
        paint.setStrokeWidth(widthAnimation.getValue() * Utils.getScale(parentMatrix));
        // A width of zero or less stops the draw before dashes or paths are built.
        if (paint.getStrokeWidth() <= 0) {
            return;
        }
        applyDashPattern(parentMatrix);
        // The filter is read from the callback's animation on every draw.
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        addPaths(path, parentMatrix);
        canvas.drawPath(path, paint);
    }

    private void applyDashPattern(Matrix parentMatrix) {
        if (dashPatternAnimations.isEmpty()) {
            return;
        }
        // For example, dash values [0.5, 0.05, 3] at scale 2 become [2, 0.2, 6]. Even slots are
        // dashes with a minimum of 1, and odd slots are gaps with a minimum of 0.1.
        float scale = Utils.getScale(parentMatrix);
        for (int i = 0; i < dashPatternAnimations.size(); i++) {
            // Dashes shorter than 1 and gaps shorter than 0.1 draw badly, so they are raised to those.
            dashPatternValues[i] = Math.max(dashPatternAnimations.get(i).getValue(), i % 2 == 0 ? 1f : 0.1f) * scale;
        }
        float offset = dashPatternOffsetAnimation == null ? 0f : dashPatternOffsetAnimation.getValue() * scale;
        // A new DashPathEffect is made on each draw because its values are fixed once it is built.
        paint.setPathEffect(new DashPathEffect(dashPatternValues, offset));
    }

    /** The stroked paths' bounds, grown by half the stroke width and one pixel on each side. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        addPaths(path, parentMatrix);
        path.computeBounds(rect, false);
        // The width used here is the unscaled animation value. For example, a width of 4 gives
        // halfWidth 3, so a 0..10 rect becomes -3..13.
        float halfWidth = widthAnimation.getValue() / 2f + 1f;
        outBounds.set(rect.left - halfWidth, rect.top - halfWidth, rect.right + halfWidth, rect.bottom + halfWidth);
    }

    @Override
    public void clipShape(RectF rect, Matrix matrix, boolean applyParents) {
        getBounds(rect, matrix, applyParents);
    }

    @Override
    public void drawShape(Canvas canvas, Matrix matrix, int parentAlpha) {
        draw(canvas, matrix, parentAlpha);
    }

    @Override
    public void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
        // Each property goes to its own animation; properties not listed here are ignored.
        if (property == LottieProperty.OPACITY) {
            ((KeyframeAnimation<?, T>) opacityAnimation).setValueCallback(callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            ((KeyframeAnimation<?, T>) widthAnimation).setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // Before a new callback replaces the color filter, the old animation is removed from
            // the layer. A null callback clears the filter animation entirely.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            colorFilterAnimation = callback == null ? null : new ValueCallbackAnimation<>((KeyframeValueCallback<ColorFilter>) callback);
            if (colorFilterAnimation != null) {
                colorFilterAnimation.addListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    /** The paths one trim path (or none) trims. */
    private static final class PathGroup {
        private final List<PathSource> paths = new ArrayList<>();
        /**
         * A null trim path means the group's paths are drawn untrimmed.
         */
        private final ShapeLayer trimPath;

        private PathGroup(ShapeLayer trimPath) {
            this.trimPath = trimPath;
        }
    }
}
