/*
 * Holds one animation keyframe: its start and end values, its frames and its interpolator. Getters
 * lazily convert these to progress normalized against the composition and to unboxed float or int
 * values. Each getter computes its value once and caches it in a field whose initial sentinel
 * means "not computed yet". Progress depends on the composition's start frame and duration frames.
 * The single-value constructor makes a keyframe with no interpolator, so isStatic is true and
 * progress spans 0 to 1.
 */
package rosetta;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * T: Class of start and end value for the keyframe.
 */
public class Keyframe<T> {
    private final LottieComposition composition;
    public final T startValue;
    /**
     * endValue and endFrame stay assignable, but each cache is filled on the first getter call and
     * never recomputed, so set them before any end getter runs.
     */
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;

    // Sentinel values mark cached values that are not computed yet
    private float startFloatValue = -3.9876458E06F;
    private float endFloatValue = -3.9876458E06F;
    private int startIntValue = 784923401;
    private int endIntValue = 784923401;
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;


    //PointF: 表示点
    public PointF pathIn = null;
    public PointF pathOut = null;

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Without a composition both progress getters return fixed bounds, 0 and 1, so the extreme
     * frame values set here never enter any division.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The argument is compared with normalized progress, not frame numbers, with start inclusive
     * and end exclusive. For a range of 0.25 to 0.5, the value 0.25 is contained and 0.5 is not.
     */
    public boolean containsFrame(float frame) {
        return frame >= getStartProgress() && frame < getEndProgress();
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A missing end frame stretches this keyframe to full progress.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Example: composition start 0, duration 100, startFrame 20 and endFrame 50 give a
                // start progress of (20-0)/100 = 0.2 and an end progress of 0.2 + 30/100 = 0.5.
                endProgress = getStartProgress() + ((endFrame - startFrame)
                        / composition.getDurationFrames());
            }
        }
        return endProgress;
    }

    public float getEndFloatValue() {
        if (endFloatValue == -3.9876458E06F) {
            // The Float cast and unboxing throw ClassCastException if T is not Float, and
            // NullPointerException if endValue is null. The int getters behave the same way with
            // Integer.
            endFloatValue = (Float) endValue;
        }
        return endFloatValue;
    }

    public int getEndIntValue() {
        if (endIntValue == 784923401) {
            endIntValue = (Integer) endValue;
        }
        return endIntValue;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.getStartFrame())
                    / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getStartFloatValue() {
        if (startFloatValue == -3.9876458E06F) {
            startFloatValue = (Float) startValue;
        }
        return startFloatValue;
    }

    public int getStartIntValue() {
        if (startIntValue == 784923401) {
            startIntValue = (Integer) startValue;
        }
        return startIntValue;
    }

    /**
     * @return true if there is no interpolator.
     */
    public boolean isStatic() {
        return interpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{"
                + "startValue=" + startValue
                + ", endValue=" + endValue
                + ", startFrame=" + startFrame
                + ", endFrame=" + endFrame
                + ", interpolator=" + interpolator
                + '}';
    }
}
