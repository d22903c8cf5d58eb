package rosetta;

/**
 * The animation a ViewPresenter applies.
 */
public interface AnimationSpec {
}
