package rosetta;

import android.graphics.PointF;

/**
 * Accessor letters do not match field letters: b() returns f, c() returns h, e() returns g, f()
 * returns i, g() returns c, and i() returns e.
 */
public class PolystarShape implements AnimationContentFactory {
    private final String name;
    private final PolystarType type;
    private final AnimatedProperty c;
    private final AnimatedValue<PointF, PointF> position;
    private final AnimatedProperty e;
    private final AnimatedProperty f;
    private final AnimatedProperty g;
    private final AnimatedProperty h;
    private final AnimatedProperty i;
    private final boolean hidden;

    public enum PolystarType {
        /**
         * forValue matches only these numbers, 1 and 2.
         */
        STAR(1),
        POLYGON(2);
        
        private final int value;

        PolystarType(int value) {
            this.value = value;
        }

        /**
         * Returns null for any other number, such as 0 or 3, so callers must handle a missing
         * type.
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

    public PolystarShape(String name, PolystarType type, AnimatedProperty c, AnimatedValue<PointF, PointF> position, AnimatedProperty e, AnimatedProperty f, AnimatedProperty g, AnimatedProperty h, AnimatedProperty i, boolean hidden) {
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

    @Override
    public AnimationContent a(com.airbnb.lottie.LottieDrawable lottieDrawable, AnimationLayer layer) {
        // Each call builds new content that shares this shape's properties.
        return new PolystarContent(lottieDrawable, layer, this);
    }

    public AnimatedProperty b() {
        return this.f;
    }

    public AnimatedProperty c() {
        return this.h;
    }

    public String getName() {
        return this.name;
    }

    public AnimatedProperty e() {
        return this.g;
    }

    public AnimatedProperty f() {
        return this.i;
    }

    public AnimatedProperty g() {
        return this.c;
    }

    public AnimatedValue<PointF, PointF> getPosition() {
        return this.position;
    }

    public AnimatedProperty i() {
        return this.e;
    }

    public PolystarType getType() {
        return this.type;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
