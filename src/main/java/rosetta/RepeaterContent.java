/*
 * Lottie content that replicates the shapes preceding it in a shape group. adjustItems must run
 * first: it lifts those earlier contents into a private ShapeGroupContent, which setContents,
 * getPath, drawShape and clipShape all dereference. Path building and drawing loop over the
 * copies, combining the group's output with a per-copy matrix from the transform animation. A
 * value change on any of the three animations invalidates the drawable.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Takes the contents before it in its group and draws them copies times, each copy with the transform once
 * more, fading from the start opacity to the end opacity.
 */
public class RepeaterContent implements ShapeRenderer, PathSource, ItemListAdjuster, KeyPathElement,
        KeyframeAnimation.AnimationListener {
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private final com.airbnb.lottie.LottieDrawable lottieDrawable;
    private final AnimationLayer layer;
    private final String name;
    private final boolean hidden;
    private final KeyframeAnimation<Float, Float> copies;
    private final KeyframeAnimation<Float, Float> offset;
    private final TransformAnimation transform;
    private ShapeGroupContent contentGroup;

    /**
     * Listening on all three animations is what routes their changes to onValueChanged.
     */
    RepeaterContent(com.airbnb.lottie.LottieDrawable lottieDrawable, AnimationLayer layer, RepeaterModel repeater) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        name = repeater.name;
        hidden = repeater.hidden;
        copies = repeater.copies.createAnimation();
        layer.addAnimation(copies);
        copies.addListener(this);
        offset = repeater.offset.createAnimation();
        layer.addAnimation(offset);
        offset.addListener(this);
        transform = repeater.transform.createAnimation();
        transform.addToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public void adjustItems(ListIterator<ShapeContent> contentsIter) {
        // The repeater draws what comes before it in the group, so those contents move into its own group.
        if (contentGroup != null) {
            // Runs once only; later calls leave the iterator and the list untouched.
            return;
        }
        // Walks back past this repeater itself. Example: list [A, B, R, C] with the cursor at its
        // end steps over C and R. The next loop then removes B and A, reversal restores [A, B],
        // and the list keeps [R, C].
        while (contentsIter.hasPrevious() && contentsIter.previous() != this) {
        }
        List<ShapeContent> contents = new ArrayList<>();
        while (contentsIter.hasPrevious()) {
            contents.add(contentsIter.previous());
            contentsIter.remove();
        }
        Collections.reverse(contents);
        contentGroup = new ShapeGroupContent(lottieDrawable, layer, "Repeater", hidden, contents, null);
    }

    @Override
    public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        contentGroup.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public Path getPath() {
        Path contentPath = contentGroup.getPath();
        path.reset();
        float copyCount = copies.getValue();
        float copyOffset = offset.getValue();
        // The (int) cast truncates, so 3.7 copies yields indices 2, 1, 0, and fewer than one copy
        // leaves the path empty. The path field is reused and reset on each call, so a returned
        // Path changes on the next call.
        for (int i = (int) copyCount - 1; i >= 0; i--) {
            path.addPath(contentPath, transform.getMatrixForRepeater(i + copyOffset));
        }
        return path;
    }

    @Override
    public void drawShape(Canvas canvas, Matrix parentMatrix, int alpha) {
        float copyCount = copies.getValue();
        float copyOffset = offset.getValue();
        // Opacities are percentages, so 50 becomes 0.5; a missing one counts as fully opaque.
        float startOpacity = transform.getStartOpacity() == null ? 1f : transform.getStartOpacity().getValue() / 100f;
        float endOpacity = transform.getEndOpacity() == null ? 1f : transform.getEndOpacity().getValue() / 100f;
        for (int i = (int) copyCount - 1; i >= 0; i--) {
            // Resetting to the parent before preConcat keeps one copy's transform from
            // accumulating into the next, and applies the copy's matrix before the parent's.
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForRepeater(i + copyOffset));
            // Each copy blends by the fraction i / copyCount. With 4 copies these are 0.75, 0.5,
            // 0.25 and 0, so no copy reaches the end value exactly, and copy 0 is drawn last and
            // lands on top.
            contentGroup.drawShape(canvas, matrix, (int) (alpha * MathUtils.lerp(startOpacity, endOpacity, i / copyCount)));
        }
    }

    @Override
    public void clipShape(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.clipShape(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
        // The transform gets first claim on a property. Only unclaimed ones are matched against
        // copies and offset, and any other property is ignored.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }
        if (property == LottieProperty.REPEATER_COPIES) {
            copies.setValueCallback((KeyframeValueCallback<Float>) callback);
        } else if (property == LottieProperty.REPEATER_OFFSET) {
            offset.setValueCallback((KeyframeValueCallback<Float>) callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }
}
