/*
 * Description of a shape's fill: name, fill-enabled flag, path fill type, colour keyframes,
 * opacity animation and hidden flag, all fixed at construction. createContent turns it into a
 * FillContent bound to the given drawable and layer, passing this object along with them.
 */
package rosetta;

import android.graphics.Path;

public class ShapeFill implements AnimationContentFactory {
    private final String name;
    private final boolean fillEnabled;
    private final Path.FillType fillType;
    /**
     * Colour keyframes; their animation blends integer colours over progress.
     */
    private final IntegerKeyframeProvider color;
    private final IntegerAnimationBuilder opacity;
    private final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, IntegerKeyframeProvider integerKeyframeProvider, IntegerAnimationBuilder integerAnimationBuilder, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = integerKeyframeProvider;
        this.opacity = integerAnimationBuilder;
        this.hidden = hidden;
    }

    @Override // rosetta.AnimationContentFactory
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
        return new FillContent(drawable, layer, this);
    }

    public IntegerKeyframeProvider getColor() {
        return color;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public String getName() {
        return this.name;
    }

    public IntegerAnimationBuilder getOpacity() {
        return this.opacity;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String toString() {
        // The string shows colour as empty and includes only fillEnabled among the fields.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
