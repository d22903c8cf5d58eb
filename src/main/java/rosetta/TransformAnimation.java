/*
 * Creates one keyframe animation for each part an AnimatableTransform has. A part that is absent
 * leaves its field null. addToLayer and addListener hand the nine fields to a layer or a listener.
 * getMatrix composes the current values into a single Matrix, and getMatrixForRepeater does so for
 * a repeated copy. applyValueCallback routes a LottieProperty key to the matching animation. Both
 * matrix methods reset and return the same shared Matrix instance.
 */
package rosetta;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.LottieProperty;

/**
 * The running animations of one AnimatableTransform, and the matrix they make at the current progress:
 * anchor, skew, rotation, scale and position, as a layer's transform applies them.
 */
public class TransformAnimation {
    /**
     * Returned by both getMatrix and getMatrixForRepeater and reset on every call. A caller that
     * keeps a result sees it overwritten by the next call.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Scratch matrix for the skew step; setRotate fully replaces its contents each time it is
     * used.
     */
    private final Matrix skewMatrix = new Matrix();
    private final KeyframeAnimation<PointF, PointF> anchorPoint;
    private final KeyframeAnimation<PointF, PointF> position;
    private final KeyframeAnimation<PointF, PointF> scale;
    private final KeyframeAnimation<Float, Float> rotation;
    private final KeyframeAnimation<Integer, Integer> opacity;
    private final KeyframeAnimation<Float, Float> skew;
    private final KeyframeAnimation<Float, Float> skewAngle;
    private final KeyframeAnimation<Float, Float> startOpacity;
    private final KeyframeAnimation<Float, Float> endOpacity;

    public TransformAnimation(AnimatableTransform transform) {
        // Every part is optional. A missing part leaves its field null, and the later methods test
        // these fields before reading them.
        anchorPoint = transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        position = transform.getPosition() == null ? null : transform.getPosition().getValueAnimation();
        scale = transform.getScale() == null ? null : transform.getScale().createAnimation();
        rotation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        opacity = transform.getOpacity() == null ? null : transform.getOpacity().createAnimation();
        skew = transform.getSkew() == null ? null : transform.getSkew().createAnimation();
        skewAngle = transform.getSkewAngle() == null ? null : transform.getSkewAngle().createAnimation();
        startOpacity = transform.getStartOpacity() == null ? null : transform.getStartOpacity().createAnimation();
        endOpacity = transform.getEndOpacity() == null ? null : transform.getEndOpacity().createAnimation();
    }

    /**
     * Builds a new array on each call, listing all nine fields in a fixed order with nulls
     * included.
     */
    private KeyframeAnimation<?, ?>[] animations() {
        return new KeyframeAnimation<?, ?>[]{anchorPoint, position, scale, rotation, opacity, skew, skewAngle, startOpacity, endOpacity};
    }

    public void addToLayer(AnimationLayer layer) {
        for (KeyframeAnimation<?, ?> animation : animations()) {
            layer.addAnimation(animation);
        }
    }

    /**
     * Null entries are skipped, so the listener is attached only to parts this transform has.
     */
    public void addListener(KeyframeAnimation.AnimationListener listener) {
        for (KeyframeAnimation<?, ?> animation : animations()) {
            if (animation != null) {
                animation.addListener(listener);
            }
        }
    }

    public KeyframeAnimation<Integer, Integer> getOpacity() {
        return opacity;
    }

    public KeyframeAnimation<Float, Float> getStartOpacity() {
        return startOpacity;
    }

    public KeyframeAnimation<Float, Float> getEndOpacity() {
        return endOpacity;
    }

    /** The transform applied amount times over: position times amount, scale to the power amount, rotation times amount. */
    public Matrix getMatrixForRepeater(float amount) {
        // Pre-applied steps act on a point in reverse order: rotate, then scale, then translate.
        // For example, position (10, 0), scale (2, 2), rotation 30 and amount 3 give rotate 90,
        // scale 2^3 = 8, translate (30, 0).
        matrix.reset();
        if (position != null) {
            PointF p = position.getValue();
            matrix.preTranslate(p.x * amount, p.y * amount);
        }
        if (scale != null) {
            PointF s = scale.getValue();
            matrix.preScale((float) Math.pow(s.x, amount), (float) Math.pow(s.y, amount));
        }
        if (rotation != null) {
            // Rotation pivots on the anchor point, or on the origin when the transform has no
            // anchor.
            PointF a = anchorPoint == null ? new PointF() : anchorPoint.getValue();
            matrix.preRotate(rotation.getValue() * amount, a.x, a.y);
        }
        return matrix;
    }

    /**
     * Sets the callback on the animation the property names; false where the transform has no such part.
     */
    @SuppressWarnings("unchecked")
    public <T> boolean applyValueCallback(T property, KeyframeValueCallback<T> callback) {
        // Keys are compared by identity against the LottieProperty constants, so any other object
        // leaves target null.
        KeyframeAnimation<?, ?> target = null;
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            target = anchorPoint;
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            target = position;
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            target = scale;
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            target = rotation;
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            target = opacity;
        } else if (property == LottieProperty.TRANSFORM_SKEW) {
            target = skew;
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
            target = skewAngle;
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
            target = startOpacity;
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
            target = endOpacity;
        }
        // This is also false for a known key when this transform lacks that part.
        if (target == null) {
            return false;
        }
        ((KeyframeAnimation<?, T>) target).setValueCallback(callback);
        return true;
    }

    public Matrix getMatrix() {
        // The pre-calls apply to a point in reverse order: subtract the anchor, scale, skew,
        // rotate, then add the position. With anchor (50, 50), scale (2, 2) and position (100,
        // 100), point (60, 50) becomes (10, 0), then (20, 0), then (120, 100).
        matrix.reset();
        if (position != null) {
            PointF p = position.getValue();
            matrix.preTranslate(p.x, p.y);
        }
        if (rotation != null) {
            matrix.preRotate(rotation.getValue());
        }
        if (skew != null) {
            // A shear along the skew axis: turn that axis onto y, shear, turn back (no angle: 90 degrees).
            float axis = 90f - (skewAngle == null ? 0f : skewAngle.getValue());
            skewMatrix.setRotate(axis);
            // Skew is given in degrees; 45 gives a shear factor of tan 45° = 1, and values near 90
            // make it very large.
            skewMatrix.preSkew(0f, (float) Math.tan(Math.toRadians(skew.getValue())));
            skewMatrix.preRotate(-axis);
            matrix.preConcat(skewMatrix);
        }
        if (scale != null) {
            PointF s = scale.getValue();
            matrix.preScale(s.x, s.y);
        }
        if (anchorPoint != null) {
            PointF a = anchorPoint.getValue();
            matrix.preTranslate(-a.x, -a.y);
        }
        return matrix;
    }
}
