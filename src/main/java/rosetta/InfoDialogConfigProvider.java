package rosetta;

/**
 * The info dialog's configuration, as FragmentModule.provideInfoDialogPresenter receives it.
 */
public interface InfoDialogConfigProvider {
}
