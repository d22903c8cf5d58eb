/*
 * Resolves a TrainingPlanView for a Fragment by going from the host activity to its progress
 * object and then to that object's user component. Any null link along the way yields an empty
 * Optional3. subscribe and getCurrentSession both go through get.
 */
package rosetta;

import androidx.fragment.app.Fragment;

import rx.functions.Action1;

public final class FragmentSessionProvider implements ActivityRouter {
    private final Fragment fragment;

    public FragmentSessionProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(Action1<TrainingPlanView> trainingPlanViewAction1) {
        get().ifPresent(trainingPlanViewAction1::call);
    }

    @Override
    public ScreenController getCurrentSession() {
        Optional3<TrainingPlanView> session = get();
        if (session.isPresent()) {
            return session.get();
        } else {
            return null;
        }
    }

    @Override
    public Optional3<TrainingPlanView> get() {
        // The cast assumes the host activity implements ProgressProvider. getActivity returns null
        // while the fragment has no host, which yields empty.
        ProgressProvider activity = (ProgressProvider) fragment.getActivity();

        if (activity == null) {
            return Optional3.empty();
        }

        AppComponent4 appComponent4 = (AppComponent4) activity.getProgress();

        if (appComponent4 == null) {
            return Optional3.empty();
        }

        return Optional3.ofNullable(appComponent4.getUserComponent());
    }
}
