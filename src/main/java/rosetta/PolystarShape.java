/*
 * Immutable description of a polystar shape: its name, a PolystarType, a position animation, a
 * hidden flag and several float animations, all exposed through getters. createContent wraps this
 * description, together with the given drawable and layer, in a PolystarContent.
 */
package rosetta;

import android.graphics.PointF;

public class PolystarShape implements AnimationContentFactory {
    private final String name;
    private final PolystarType type;
    /**
     * The one-letter animation fields are reached only through getters whose names differ from the
     * field names: c by getOuterRadius, e by getPoints, f by getOuterRoundness, g by getRotation,
     * h by getInnerRoundness and i by getInnerRadius.
     */
    private final FloatAnimation c;
    private final AnimationBase<PointF, PointF> position;
    private final FloatAnimation e;
    private final FloatAnimation f;
    private final FloatAnimation g;
    private final FloatAnimation h;
    private final FloatAnimation i;
    private final boolean hidden;

    public enum PolystarType {
        STAR(1),
        POLYGON(2);
        
        private final int value;

        PolystarType(int value) {
            this.value = value;
        }

        /**
         * Searches the constants one by one for a matching integer code. forValue(1) gives STAR
         * and forValue(2) gives POLYGON, while any other code, such as 0 or 3, gives null, so
         * callers must handle a missing type.
         */
        public static PolystarType forValue(int i) {
            for (PolystarType polystarType : values()) {
                if (polystarType.value == i) {
                    return polystarType;
                }
            }
            return null;
        }
    }

    public PolystarShape(String name, PolystarType type, FloatAnimation c, AnimationBase<PointF, PointF> position, FloatAnimation e, FloatAnimation f, FloatAnimation g, FloatAnimation h, FloatAnimation i, boolean hidden) {
        this.name = name;
        this.type = type;
        this.c = c;
        this.position = position;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.hidden = hidden;
    }

    /**
     * Each call builds a new PolystarContent that shares this description object rather than a
     * copy of its fields.
     */
    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable lottieDrawable, AnimationLayer layer) {
        return new PolystarContent(lottieDrawable, layer, this);
    }

    public FloatAnimation getOuterRoundness() {
        return this.f;
    }

    public FloatAnimation getInnerRoundness() {
        return this.h;
    }

    public String getName() {
        return this.name;
    }

    public FloatAnimation getRotation() {
        return this.g;
    }

    public FloatAnimation getInnerRadius() {
        return this.i;
    }

    public FloatAnimation getOuterRadius() {
        return this.c;
    }

    public AnimationBase<PointF, PointF> getPosition() {
        return this.position;
    }

    public FloatAnimation getPoints() {
        return this.e;
    }

    public PolystarType getType() {
        return this.type;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
