/*
 * A fragment for the onboarding step. It inflates a static layout, wires the start and close
 * buttons to the injected presenter and passes its lifecycle on to the presenter. initPresenter
 * must inject the presenter before onViewCreated uses it. The view attaches in onViewCreated,
 * start runs in onResume and onStop runs in onPause.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import air.com.galneno.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

/**
 * First screen of the start-training-plan flow after sign-in. Start goes on to the language ability
 * question (the presenter's dismiss), close leaves the flow (pause).
 */
public final class TrainingPlanOnboardingFragment extends LegacyAnalyticsBase implements ScreenContract {
    /**
     * A Kotlin-style companion that exposes the fragment tag and a factory method. The marker
     * constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG = TrainingPlanOnboardingFragment.class.getSimpleName();
    @Inject
    public PlaybackView presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getFragmentTag() {
            return TAG;
        }

        public final TrainingPlanOnboardingFragment newInstance() {
            return new TrainingPlanOnboardingFragment();
        }
    }

    /**
     * TrainingPlanOnboardingState carries nothing yet, so there is nothing to bind.
     */
    @Override
    public void showScreenState(TrainingPlanOnboardingState state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        // Fills the presenter field. Without this call, the presenter calls in onViewCreated and
        // onResume throw NullPointerException.
        fragmentComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_training_plan_onboarding, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        view.findViewById(R.id.startButton).setOnClickListener(clicked -> presenter.dismiss());
        view.findViewById(R.id.closeButton).setOnClickListener(clicked -> presenter.pause());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        // Stops the presenter before the base onPause, the reverse of the order used in onResume.
        presenter.onStop();
        super.onPause();
    }
}
