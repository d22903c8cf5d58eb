package rosetta;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The video router of the fragment's screen: the one injected into a video activity, else one
 * built once from the host activity's component (the home tab). Null while there is neither.
 */
public final class SessionProviderImpl implements RsTvRouterProvider {
    private final Fragment fragment;
    private TrainingView router;

    public SessionProviderImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TrainingView get() {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof RstvActivity) {
            return ((RstvActivity) activity).rstvRouter;
        }
        if (router == null && activity instanceof ProgressProvider) {
            ItemMarker component = ((ProgressProvider) activity).getProgress();
            if (component != null) {
                router = ((ActivityRouterProvider.RouterFactory) component).build();
            }
        }
        return router;
    }
}
