package rosetta;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of a composition; it runs the animations its contents add, and its own transform, at the
 * layer's progress.
 */
public abstract class AnimationLayer implements KeyframeAnimation.AnimationListener {
    private final List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();
    private final com.airbnb.lottie.LottieDrawable drawable;
    final TransformAnimation transform;
    final Matrix boundsMatrix = new Matrix();

    AnimationLayer(com.airbnb.lottie.LottieDrawable drawable, LayerModel layerModel) {
        this.drawable = drawable;
        transform = layerModel.getTransform().createAnimation();
        transform.addToLayer(this);
        transform.addListener(this);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /** Draws the layer's own content; alpha runs from 0 to 255. */
    abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    /** The layer's bounds are worked out in boundsMatrix: the parent's matrix and the layer's transform. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        boundsMatrix.set(parentMatrix);
        boundsMatrix.preConcat(transform.getMatrix());
    }

    public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
        transform.applyValueCallback(property, callback);
    }

    public void addAnimation(KeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(KeyframeAnimation<?, ?> animation) {
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }
}
