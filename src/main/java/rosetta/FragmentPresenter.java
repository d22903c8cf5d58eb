package rosetta;

/**
 * The presenter a FragmentPresenterProvider gives a fragment.
 */
public interface FragmentPresenter {
}
