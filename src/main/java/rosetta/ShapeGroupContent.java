/*
 * Renders a named group of animated shape children. They come from a ShapeGroup's items and share
 * an optional transform animation taken from the first AnimatableTransform among those items.
 * Drawing, bounds and path queries all start from a parent matrix, append the group transform, and
 * visit children from last to first. Drawing may go through one offscreen layer so a group opacity
 * applies to the children as a whole. The transform animation reports value changes through
 * onValueChanged, which invalidates the drawable. Key-path lookup and setContents recurse into the
 * children.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroupContent implements ShapeRenderer, PathSource,
        KeyframeAnimation.AnimationListener, KeyPathElement {

    /**
     * Scratch matrix overwritten by clipShape, drawShape, getPath and getTransformMatrix. The
     * matrix getTransformMatrix returns without a transform is this object, so callers should not
     * hold it across other calls.
     */
    private final Matrix matrix = new Matrix();

    /**
     * Reused and returned by getPath, so every call hands back the same Path object.
     */
    private final Path path = new Path();
    private final com.airbnb.lottie.LottieDrawable lottieDrawable;
    private final List<ShapeContent> contents;
    /**
     * Filled lazily and cached by getShapeContents; later changes to contents are not reflected
     * once it exists.
     */
    private List<PathSource> pathContents;
    private final RectF tempRect = new RectF();
    private RectF contentRect = new RectF();
    private final String name;
    private Paint paint = new ModePaint();
    private final boolean hidden;
    private TransformAnimation transform;

    public ShapeGroupContent(com.airbnb.lottie.LottieDrawable lottieDrawable, AnimationLayer layer, ShapeGroup layerModel) {
        // createContents drops items that yield no content, and findContentTransform takes the
        // first transform item, or null when there is none.
        this(
                lottieDrawable,
                layer,
                layerModel.getName(),
                layerModel.isHidden(),
                createContents(lottieDrawable, layer, layerModel.getItems()),
                findContentTransform(layerModel.getItems()));
    }

    ShapeGroupContent(
            com.airbnb.lottie.LottieDrawable lottieDrawable,
            AnimationLayer layer,
            String name,
            boolean hidden,
            List<ShapeContent> unfilteredContents,
            AnimatableTransform transform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        contents = unfilteredContents;
        // With a transform, its animation is attached to the layer and reports to this group, so
        // animated changes reach onValueChanged.
        if (transform != null) {
            this.transform = transform.createAnimation();
            this.transform.addToLayer(layer);
            this.transform.addListener(this);
        }

        // Scans from the end, so the list holds the adjusters last-first. The next loop walks that
        // list backwards, which runs them in their original order. With children [A, M1, B, M2],
        // the list is [M2, M1], so M1 runs and then M2, each given an iterator at the end of the
        // full list.
        List<ItemListAdjuster> itemListAdjusters = new ArrayList<>();
        for (int i = unfilteredContents.size() - 1; i >= 0; i--) {
            ShapeContent content = unfilteredContents.get(i);
            if (content instanceof ItemListAdjuster) {
                itemListAdjusters.add(((ItemListAdjuster) content));
            }
        }

        for (int i = itemListAdjusters.size() - 1; i >= 0; i--) {
            itemListAdjusters.get(i).adjustItems(unfilteredContents.listIterator(unfilteredContents.size()));
        }
    }

    /**
     * Capacity is the number of models, but items whose createContent returns null are left out,
     * so the result can be shorter.
     */
    private static List<ShapeContent> createContents(com.airbnb.lottie.LottieDrawable lottieDrawable, AnimationLayer layer, List<AnimationContentFactory> contentModels) {
        List<ShapeContent> contents = new ArrayList<>(contentModels.size());

        for (int i = 0; i < contentModels.size(); i++) {
            ShapeContent content = contentModels.get(i).createContent(lottieDrawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }

        return contents;
    }

    /**
     * First match wins; later transform items are ignored, and null means the group draws with the
     * parent matrix alone.
     */
    static AnimatableTransform findContentTransform(List<AnimationContentFactory> contentModels) {
        for (int i = 0; i < contentModels.size(); i++) {
            AnimationContentFactory contentModel = contentModels.get(i);
            if (contentModel instanceof AnimatableTransform) {
                return (AnimatableTransform) contentModel;
            }
        }
        return null;
    }

    /**
     * Counts only ShapeRenderer children and stops at two, since callers only need to know whether
     * there is more than one.
     */
    private boolean hasMultipleDrawables() {
        int childDrawableCount = 0;

        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i) instanceof ShapeRenderer) {
                childDrawableCount++;
                if (childDrawableCount >= 2) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Walking from the last child to the first, each child gets as "before" the parent's list
        // plus the children after it, and as "after" the children before it. With parent list [X]
        // and children [A, B, C]: C gets [X] and [A, B], B gets [X, C] and [A], and A gets [X, C,
        // B] and []. The same list object is passed each time and grows after each call.
        List<ShapeContent> myContentsBefore = new ArrayList<>(contentsBefore.size() + contents.size());
        myContentsBefore.addAll(contentsBefore);

        for (int i = contents.size() - 1; i >= 0; i--) {
            ShapeContent content = contents.get(i);
            content.setContents(myContentsBefore, contents.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
        // Only the group transform takes value callbacks; without a transform the callback is
        // ignored.
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public void resolveKeyPath(
            ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
        if (!keyPath.matches(getName(), depth)) {
            // This key path doesn't match this object at all.
            return;
        }

        // A group named "__container" adds no key segment and is never itself a match, but its
        // children are still searched.
        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

            if (keyPath.fullyResolvesTo(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        if (keyPath.shouldDescend(getName(), depth)) {
            // The depth passed to children advances by whatever keyPath reports for this name, so
            // children are matched at the right key segment.
            int newDepth = depth + keyPath.depthIncrement(getName(), depth);
            for (int i = 0; i < contents.size(); i++) {
                ShapeContent content = contents.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public void clipShape(RectF rect, Matrix parentMatrix, boolean forceRecalculate) {
        // Combines the caller's matrix with the group transform; the caller's rect is not cleared,
        // so each child's bounds are unioned into whatever it already holds.
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        tempRect.set(0, 0, 0, 0);

        for (int i = contents.size() - 1; i >= 0; i--) {
            ShapeContent content = contents.get(i);
            if (content instanceof ShapeRenderer) {
                ((ShapeRenderer) content).clipShape(tempRect, matrix, forceRecalculate);
                rect.union(tempRect);
            }
        }
    }

    @Override
    public void drawShape(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Scales the parent alpha by opacity as a percentage, with null treated as 100. For
            // example, opacity 50 and parentAlpha 200 give (50 / 100) * 200 / 255 * 255 = 100.
            parentAlpha = (int) (((transform.getOpacity() == null ? 100 :
                    transform.getOpacity().getValue().intValue())
                    / 100f) * parentAlpha / 255f * 255);
        }

        // An offscreen layer is used only when lottieDrawable.isApplyingOpacityToLayersEnabled() is true, there are at least two
        // drawables and the alpha is not opaque. The children then fade together rather than one
        // by one.
        boolean isSaveLayer = lottieDrawable.isApplyingOpacityToLayersEnabled() && hasMultipleDrawables() && parentAlpha != 255;
        if (isSaveLayer) {
            // The layer bounds are the children's combined bounds, recomputed with
            // forceRecalculate; the paint carries the group alpha onto the whole layer.
            contentRect.set(0, 0, 0, 0);
            clipShape(contentRect, matrix, true);
            paint.setAlpha(parentAlpha);
            BezierUtils.saveLayer(canvas, contentRect, paint);
        }

        if (isSaveLayer) {
            // Inside the layer the children draw fully opaque, because the layer already applies
            // the alpha; keeping it would apply it twice.
            parentAlpha = 255;
        }

        // Loop backwards to draw the first content at the top.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof ShapeRenderer) {
                ((ShapeRenderer) content).drawShape(canvas, matrix, parentAlpha);
            }
        }

        if (isSaveLayer) {
            // Pops the layer saved above, which is when the group alpha is applied to the
            // composited children.
            canvas.restore();
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Only the group's own transform applies here, not any parent matrix. A hidden group
        // returns the freshly reset, empty path.
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        path.reset();

        if (hidden) {
            return path;
        }

        // Loop backwards to apply paths from first content at the top on top of other paths.
        for (int i = contents.size() - 1; i >= 0; i--) {
            ShapeContent content = contents.get(i);
            if (content instanceof PathSource) {
                path.addPath(((PathSource) content).getPath(), matrix);
            }
        }
        return path;
    }

    List<PathSource> getShapeContents() {
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                ShapeContent content = contents.get(i);
                if (content instanceof PathSource) {
                    pathContents.add((PathSource) content);
                }
            }
        }
        return pathContents;
    }

    /**
     * Returns the animation's matrix when there is a transform; otherwise it returns the shared
     * scratch matrix, reset to identity.
     */
    Matrix getTransformMatrix() {
        if (transform != null) {
            return transform.getMatrix();
        }
        matrix.reset();
        return matrix;
    }
}
