package rosetta;

/**
 * The info dialog's content, as FragmentModule.provideInfoDialogPresenter receives it.
 */
public interface InfoDialogContentProvider {
}
