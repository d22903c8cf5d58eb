/*
 * Supplies a shape's path for drawing, rebuilt only when something has changed. The constructor
 * registers the shape's keyframe animation with the layer and listens to it. setContents then also
 * listens to each simultaneous trim layer that comes before this shape. A change from any of these
 * clears the cached flag and asks the drawable to redraw, so the next getPath rebuilds the path
 * once and reuses it until the next change.
 */
package rosetta;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

/**
 * The path of a shape at the current frame, trimmed by the trim paths before it that trim the
 * group's paths together.
 */
public class ShapePathContent implements ShapeContent, PathSource, KeyframeAnimation.AnimationListener {
    private final Path path = new Path();
    private final String name;
    private final boolean hidden;
    private final LottieDrawable drawable;
    private final KeyframeAnimation<?, Path> shapeAnimation;
    private final OperationStack trimPaths = new OperationStack();
    /**
     * Starts false so the first getPath builds the path; it becomes true after each build and
     * false again on every onValueChanged.
     */
    private boolean isPathValid;

    public ShapePathContent(LottieDrawable drawable, AnimationLayer layer, ShapePath2 shape) {
        this.name = shape.getName();
        this.hidden = shape.isHidden();
        this.drawable = drawable;
        this.shapeAnimation = shape.getShape().createAnimation();
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addListener(this);
    }

    @Override
    public void onValueChanged() {
        isPathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);
            if (content instanceof ShapeLayer
                    && ((ShapeLayer) content).getType() == ShapeDefinition.ShapeType.SIMULTANEOUSLY) {
                ShapeLayer trimPath = (ShapeLayer) content;
                trimPaths.push(trimPath);
                // Listening to the trim layer means a change in its trim values also invalidates
                // the cached path, not only a change in the shape.
                trimPath.addListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if (isPathValid) {
            return path;
        }
        // A hidden shape yields an empty path, and that path is still cached as valid.
        path.reset();
        if (!hidden) {
            path.set(shapeAnimation.getValue());
            path.setFillType(Path.FillType.EVEN_ODD);
            trimPaths.applyTo(path);
        }
        isPathValid = true;
        return path;
    }

    @Override
    public String getName() {
        return name;
    }
}
