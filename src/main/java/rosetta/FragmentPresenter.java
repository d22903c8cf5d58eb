package rosetta;

/**
 * The presenter a PresenterProvider4 gives a fragment.
 */
public interface FragmentPresenter {
}
