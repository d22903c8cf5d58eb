/*
 * Animatable property that keeps one alpha value on a ViewGroup as a view tag and applies it to
 * each current child, leaving the group's own alpha unchanged.
 */
package rosetta;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        Object tag = viewGroup.getTag(MaterialIds.mtrl_internal_children_alpha_tag);
        // A group never set through this property reads as fully opaque, 1.0.
        return tag != null ? (Float) tag : Float.valueOf(1.0f);
    }

    @Override
    public void set(ViewGroup viewGroup, Float alpha) {
        float alpha2 = alpha.floatValue();
        // The value is stored before the loop, so get() returns it even for a group with no
        // children; children added later are not updated.
        viewGroup.setTag(MaterialIds.mtrl_internal_children_alpha_tag, Float.valueOf(alpha2));
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha2);
        }
    }
}
