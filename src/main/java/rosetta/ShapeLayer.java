/*
 * Turns a shape definition into three live keyframe animations for anchor, position and scale,
 * registers each with the host layer, and forwards their value changes to its own listeners. The
 * name, hidden flag and type are copied once at construction. The animations themselves are
 * exposed through getters.
 */
package rosetta;

import java.util.ArrayList;
import java.util.List;

public class ShapeLayer implements ShapeContent, KeyframeAnimation.AnimationListener {
    private final List<KeyframeAnimation.AnimationListener> listeners;
    private final KeyframeAnimation<?, Float> positionAnimation;
    private final KeyframeAnimation<?, Float> scaleAnimation;
    private final String name;
    private final KeyframeAnimation<?, Float> anchorAnimation;
    private final ShapeDefinition.ShapeType type;
    private final boolean hidden;

    public ShapeLayer(final AnimationLayer animationHost, final ShapeDefinition shapeDefinition) {
        this.listeners = new ArrayList<KeyframeAnimation.AnimationListener>();
        this.name = shapeDefinition.getName();
        this.hidden = shapeDefinition.isHidden();
        this.type = shapeDefinition.getType();
        this.anchorAnimation = shapeDefinition.getAnchor().createAnimation();
        this.positionAnimation = shapeDefinition.getPosition().createAnimation();
        this.scaleAnimation = shapeDefinition.getScale().createAnimation();
        // Each animation is handed to the host before this layer subscribes to it as a listener.
        animationHost.addAnimation(this.anchorAnimation);
        animationHost.addAnimation(this.positionAnimation);
        animationHost.addAnimation(this.scaleAnimation);
        this.anchorAnimation.addListener(this);
        this.positionAnimation.addListener(this);
        this.scaleAnimation.addListener(this);
    }

    @Override
    public void onValueChanged() {
        // The index loop re-reads size on each pass, so a listener added during notification is
        // called in the same pass. No method here removes a listener.
        for (int i = 0; i < this.listeners.size(); ++i) {
            this.listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(final List<ShapeContent> contents, final List<ShapeContent> moreContents) {
    }

    void addListener(final KeyframeAnimation.AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    public KeyframeAnimation<?, Float> getPositionAnimation() {
        return this.positionAnimation;
    }

    public KeyframeAnimation<?, Float> getScaleAnimation() {
        return this.scaleAnimation;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public KeyframeAnimation<?, Float> getAnchorAnimation() {
        return this.anchorAnimation;
    }

    ShapeDefinition.ShapeType getType() {
        return this.type;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
