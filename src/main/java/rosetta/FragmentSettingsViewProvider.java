package rosetta;

import androidx.fragment.app.Fragment;

import rx.functions.Action1;

/**
 * Hands a fragment the settings view (the session router) of the activity it is attached to, as
 * FragmentSessionProvider does for the main router. Empty while the fragment is detached or the
 * activity has no component.
 */
public final class FragmentSettingsViewProvider implements SettingsViewProvider {
    private final Fragment fragment;

    public FragmentSettingsViewProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Optional3<SettingsView> get() {
        Object activity = fragment.getActivity();

        if (!(activity instanceof ProgressProvider)) {
            return Optional3.empty();
        }

        Object progress = ((ProgressProvider) activity).getProgress();

        if (!(progress instanceof AppComponent4)) {
            return Optional3.empty();
        }

        return Optional3.ofNullable(((AppComponent4) progress).getCourseSelectionComponent());
    }

    @Override
    public void ifPresent(Action1<SettingsView> consumer) {
        get().ifPresent(consumer::call);
    }
}
