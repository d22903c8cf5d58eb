/*
 * Produces an ellipse Path for an animation layer from two keyframe animations, one for position
 * and one for size. The constructor registers both animations with the layer and makes this object
 * their listener, so a value change calls onValueChanged, which marks the cached path stale and
 * invalidates the drawable. getPath rebuilds only when stale: it draws four cubic Bezier segments
 * around the origin, shifts them by the current position, then applies the shape layers collected
 * by setContents.
 */
package rosetta;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class EllipseContent implements ShapeContent, KeyPathElement, KeyframeAnimation.AnimationListener, PathSource {

    private final String name;
    private final com.airbnb.lottie.LottieDrawable lottieDrawable;
    private final KeyframeAnimation<?, PointF> positionAnimation;
    private final KeyframeAnimation<?, PointF> sizeAnimation;
    private final CircleShape shapeData;
    /**
     * False until getPath rebuilds the path; cleared whenever an animation or a tracked shape
     * layer reports a change.
     */
    private boolean isPathValid;
    private final Path path = new Path();
    /**
     * Shape layers gathered by setContents, applied to the path at the end of each rebuild.
     */
    private OperationStack pathContents = new OperationStack();

    public EllipseContent(com.airbnb.lottie.LottieDrawable phase, AnimationLayer baseLayer, CircleShape border) {
        name = border.getName();
        lottieDrawable = phase;

        positionAnimation = border.getPosition().getValueAnimation();
        sizeAnimation = border.getSize().createAnimation();
        shapeData = border;

        baseLayer.addAnimation(positionAnimation);
        baseLayer.addAnimation(sizeAnimation);
        positionAnimation.addListener(this);
        sizeAnimation.addListener(this);
    }

    private void invalidate() {
        isPathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    /**
     * Only the earlier contents are scanned, and only ShapeLayers of type SIMULTANEOUSLY are kept.
     * This object also listens to each kept layer, so its changes invalidate the path too.
     * contentsAfter is not read.
     */
    @Override public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);
            if (content instanceof ShapeLayer) {
                ShapeLayer pathContent = (ShapeLayer) content;
                if (pathContent.getType() == ShapeDefinition.ShapeType.SIMULTANEOUSLY) {
                    pathContents.push(pathContent);
                    pathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(final T property, final KeyframeValueCallback<T> callback) {
        // Only ELLIPSE_SIZE and POSITION are handled, and any other property is ignored. The cast
        // is unchecked, so the callback must yield PointF values.
        if (property == com.airbnb.lottie.LottieProperty.ELLIPSE_SIZE) {
            sizeAnimation.setValueCallback((KeyframeValueCallback<PointF>) callback);
        } else if (property == com.airbnb.lottie.LottieProperty.POSITION) {
            positionAnimation.setValueCallback((KeyframeValueCallback<PointF>) callback);
        }
    }

    @Override
    public void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        if (isPathValid) {
            return path;
        }

        path.reset();

        // A hidden shape yields the reset, empty path, which is still marked valid so the rebuild
        // is skipped until the next change.
        if (shapeData.isHidden()) {
            isPathValid = true;
            return path;
        }

        final PointF size = sizeAnimation.getValue();
        // Half of the size value gives the two radii. For example, size (100, 60) gives x
        // = 50 and y = 30.
        float x = size.x / 2f;
        float y = size.y / 2f;
        // bezier control point offsets approximating a quarter ellipse
        float magicConstant = 0.55228f * x;
        // 0.55228 is the usual cubic Bezier factor for a quarter circle. For radii 50 and 30 the
        // control points sit 27.614 and 16.568 from the axes.
        float magicConstant2 = 0.55228f * y;
        path.reset();
        // Both branches start at the top point (0, -y). The reversed branch visits (-x, 0) next
        // and the other visits (x, 0), so only the winding direction differs.
        if (shapeData.isReversed()) {
            path.moveTo(0, -y);
            path.cubicTo(0 - magicConstant, -y, -x, 0 - magicConstant2, -x, 0);
            path.cubicTo(-x, 0 + magicConstant2, 0 - magicConstant, y, 0, y);
            path.cubicTo(0 + magicConstant, y, x, 0 + magicConstant2, x, 0);
            path.cubicTo(x, 0 - magicConstant2, 0 + magicConstant, -y, 0, -y);
        } else {
            path.moveTo(0, -y);
            path.cubicTo(0 + magicConstant, -y, x, 0 - magicConstant2, x, 0);
            path.cubicTo(x, 0 + magicConstant2, 0 + magicConstant, y, 0, y);
            path.cubicTo(0 - magicConstant, y, -x, 0 + magicConstant2, -x, 0);
            path.cubicTo(-x, 0 - magicConstant2, 0 - magicConstant, -y, 0, -y);
        }

        final PointF position = positionAnimation.getValue();
        // The ellipse is drawn around the origin and then shifted by the position animation's value.
        path.offset(position.x, position.y);
        path.close();

        // Runs after offset and close, so the collected shape layers act on the final, positioned
        // ellipse.
        pathContents.applyTo(path);
        isPathValid = true;
        return path;
    }
}
