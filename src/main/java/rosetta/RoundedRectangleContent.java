/*
 * Turns animated position, size and corner radius into a rounded-rectangle Path for a Lottie
 * drawable. The constructor subscribes to all three animations. Any value change then clears the
 * cached path through invalidate and asks the drawable to redraw, and getPath rebuilds the outline
 * lazily on its next call. setContents collects trim operations from earlier shape contents, which
 * are applied to every rebuilt path. addValueCallback routes per-property overrides to the
 * matching animation.
 */
package rosetta;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import java.util.List;

public class RoundedRectangleContent implements KeyframeAnimation.AnimationListener, ShapeContent, PathSource, KeyPathElement {
    /**
     * getPath casts this to FloatKeyframeAnimation to read its value.
     */
    private final KeyframeAnimation<?, Float> cornerRadiusAnimation;
    private final boolean hidden;
    private final LottieDrawable lottieDrawable;
    private final String name;
    private final KeyframeAnimation<?, PointF> positionAnimation;
    private final KeyframeAnimation<?, PointF> sizeAnimation;
    /**
     * Set true once getPath has built the outline; cleared by invalidate so the next getPath
     * rebuilds it.
     */
    private boolean pathValid = false;
    /**
     * path and bounds are reused across rebuilds rather than allocated per call; bounds is
     * rewritten before each corner arc.
     */
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /**
     * Filled by setContents and applied to the path at the end of each rebuild.
     */
    private OperationStack trimPathContainer = new OperationStack();

    /**
     * Hands each of the three animations to the layer and subscribes to each, so a change of
     * position, size or corner radius reaches onValueChanged.
     */
    public RoundedRectangleContent(LottieDrawable lottieDrawable, AnimationLayer layer, RectangleShape shape) {
        this.name = shape.getName();
        this.hidden = shape.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.positionAnimation = shape.getPosition().getValueAnimation();
        this.sizeAnimation = shape.getSize().createAnimation();
        this.cornerRadiusAnimation = shape.getCornerRadius().createAnimation();
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(this.sizeAnimation);
        layer.addAnimation(this.cornerRadiusAnimation);
        this.positionAnimation.addListener(this);
        this.sizeAnimation.addListener(this);
        this.cornerRadiusAnimation.addListener(this);
    }

    /**
     * Only marks the path stale and requests a redraw; the actual rebuild waits for the next
     * getPath.
     */
    private void invalidate() {
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only contentsBefore is scanned. A ShapeLayer of type SIMULTANEOUSLY is pushed onto
        // trimPathContainer and observed, so its changes also invalidate this path; every other
        // content is skipped.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);
            if (content instanceof ShapeLayer) {
                ShapeLayer shapeLayer = (ShapeLayer) content;
                if (shapeLayer.getType() == ShapeDefinition.ShapeType.SIMULTANEOUSLY) {
                    this.trimPathContainer.push(shapeLayer);
                    shapeLayer.addListener(this);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
        // Properties are matched by identity against the LottieProperty constants; an unmatched
        // property is silently ignored.
        if (property == LottieProperty.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback((KeyframeValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback((KeyframeValueCallback<PointF>) callback);
        } else if (property == LottieProperty.CORNER_RADIUS) {
            this.cornerRadiusAnimation.setValueCallback((KeyframeValueCallback<Float>) callback);
        }
    }

    @Override
    public void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
        // Delegates to the shared MathUtils matcher, passing this content as the match target.
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    // Builds a rectangle centred on the position, its corners rounded by the radius clamped to half the shorter side.
    @Override
    public Path getPath() {
        // Returns the cached outline while no animation has changed since the last build.
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is still cached as valid.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        KeyframeAnimation<?, Float> cornerRadius = this.cornerRadiusAnimation;
        // A missing radius animation counts as 0, which gives sharp corners.
        float radius = cornerRadius == null ? 0.0f : ((FloatKeyframeAnimation) cornerRadius).getFloatValue();
        // Clamping keeps two arcs from overlapping on the shorter side: size 100x40 gives half
        // sizes 50 and 20, so a radius of 30 is cut to 20.
        float min = Math.min(halfWidth, halfHeight);
        if (radius > min) {
            radius = min;
        }
        PointF position = this.positionAnimation.getValue();
        // The trace starts on the right edge, just below the top-right arc, and runs clockwise on
        // screen (y grows downward): down the right side, then along the bottom, up the left side
        // and along the top. With position (0,0), size 100x40 and radius 10 it starts at (50,-10).
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        if (radius > 0.0f) {
            RectF rect = this.bounds;
            float x = position.x;
            float diameter = radius * 2.0f;
            float y = position.y;
            rect.set((x + halfWidth) - diameter, (y + halfHeight) - diameter, x + halfWidth, y + halfHeight);
            // Each arc sits in a square of side 2r tucked into its corner. forceMoveTo false joins
            // the arc to the preceding line, and each corner sweeps 90 degrees, starting from 0,
            // 90, 180 and 270.
            this.path.arcTo(this.bounds, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            RectF rect = this.bounds;
            float x = position.x;
            float y = position.y;
            float diameter = radius * 2.0f;
            rect.set(x - halfWidth, (y + halfHeight) - diameter, (x - halfWidth) + diameter, y + halfHeight);
            this.path.arcTo(this.bounds, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            RectF rect = this.bounds;
            float x = position.x;
            float y = position.y;
            float diameter = radius * 2.0f;
            rect.set(x - halfWidth, y - halfHeight, (x - halfWidth) + diameter, (y - halfHeight) + diameter);
            this.path.arcTo(this.bounds, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            RectF rect = this.bounds;
            float x = position.x;
            float diameter = radius * 2.0f;
            float y = position.y;
            rect.set((x + halfWidth) - diameter, y - halfHeight, x + halfWidth, (y - halfHeight) + diameter);
            this.path.arcTo(this.bounds, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trims run on the closed outline each time it is rebuilt, and pathValid is set only after
        // they have run.
        this.trimPathContainer.applyTo(this.path);
        this.pathValid = true;
        return this.path;
    }
}
