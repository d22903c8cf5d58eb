/*
 * Holds a parsed shape group; createContent hands it to ShapeGroupContent, which builds one child
 * per item, drops null children and takes the first AnimatableTransform item as the group
 * transform.
 */
package rosetta;

import java.util.List;

/**
 * A shape group: its name, its items in drawing order and whether it is hidden.
 */
public class ShapeGroup implements AnimationContentFactory {
    private final String name;
    private final List<AnimationContentFactory> items;
    private final boolean hidden;

    public ShapeGroup(String name, List<AnimationContentFactory> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public List<AnimationContentFactory> getItems() {
        return items;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
        // A new content is built on every call.
        return new ShapeGroupContent(drawable, layer, this);
    }
}
