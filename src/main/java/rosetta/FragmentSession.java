package rosetta;

import androidx.fragment.app.Fragment;

/**
 * The session LessonSettingsModule.provideSession builds (FragmentSessionFactory) over the module's
 * fragment, which it keeps. It is not a download Session: one of those needs a descriptor, a
 * queue, a stream and schedulers, none of which the module holds.
 */
public final class FragmentSession {
    private final Fragment fragment;

    public FragmentSession(Fragment fragment) {
        this.fragment = fragment;
    }
}
