package rosetta;

/**
 * Applies an animation to its view.
 */
public interface ViewPresenter {
    void applyAnimation(AnimationSpec animationSpec);
}
