/*
 * Fragment that shows the number and status of completed training plan activities and lets the
 * learner move on. The lifecycle drives the presenter: it is attached in onViewCreated, started in
 * onResume and stopped in onPause. showTrainingPlan, the ScreenView callback, fills two text
 * views. The start button and the back key both call the presenter's onStartClicked. The presenter
 * field is filled by initPresenter through a FragmentComponent, and getPresenter throws if it is
 * read before that.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galneno.core.FeatureFlags;

import javax.inject.Inject;

public final class TrainingPlanInitialProgressInfoFragment extends LegacyAnalyticsBase implements FeatureFlags, ScreenView {
    public static final Companion Companion = new Companion(null);
    private static final String TAG;
    @Inject
    public TrainingPlanInitialProgressInfoPresenter presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTag() {
            return TrainingPlanInitialProgressInfoFragment.getFragmentTag();
        }

        public final TrainingPlanInitialProgressInfoFragment newInstance() {
            return new TrainingPlanInitialProgressInfoFragment();
        }
    }

    static {
        // TAG is the class's simple name, computed once when the class loads and exposed through
        // getFragmentTag and Companion.getTag.
        String simpleName = TrainingPlanInitialProgressInfoFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "TrainingPlanInitialProgressInfoFragment::class.java.simpleName");
        TAG = simpleName;
    }

    public static final String getFragmentTag() {
        return TAG;
    }

    /**
     * Requires an existing view. If getView() is null, the lookup yields null and the
     * setOnClickListener call throws NullPointerException.
     */
    private final void setupStartButton() {
        View view = getView();
        View startButton = view == null ? null : view.findViewById(com.galneno.ViewIds.startButton);
        ((Button) startButton).setOnClickListener(clicked -> onStartClicked(this, clicked));
    }

    /**
     * Target of the start button's click listener. The clicked view is ignored, and the click goes
     * straight to the presenter.
     */
    private static final void onStartClicked(TrainingPlanInitialProgressInfoFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onStartClicked();
    }

    @Override
    public void showTrainingPlan(TrainingPlanInitialProgressInfoViewModel trainingPlanInitialProgressInfoViewModel) {
        Intrinsics.checkNotNullParameter(trainingPlanInitialProgressInfoViewModel, "trainingPlanInitialProgressInfoViewModel");
        View view = getView();
        ((TextView) (view == null ? null : view.findViewById(com.galneno.ViewIds.numberOfCompletedActivities)))
                .setText(trainingPlanInitialProgressInfoViewModel.getCompletedActivitiesText());
        View view2 = getView();
        ((TextView) (view2 != null ? view2.findViewById(com.galneno.ViewIds.completedActivitiesStatus) : null))
                .setText(trainingPlanInitialProgressInfoViewModel.getCompletedActivitiesStatus());
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.inject(this);
    }

    @Override
    public boolean isEnabled() {
        return onBackPressed();
    }

    /**
     * Lateinit-style access: reading the presenter before injection throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final TrainingPlanInitialProgressInfoPresenter getPresenter() {
        TrainingPlanInitialProgressInfoPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public boolean onBackPressed() {
        getPresenter().onStartClicked();
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_training_plan_initial_progress_info, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.fragment_training_plan_initial_progress_info, container, false)");
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // The presenter is stopped before the superclass pause and started after the superclass
        // resume, so it only runs while the fragment is resumed.
        getPresenter().onStop();
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        getPresenter().onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
        setupStartButton();
    }
}
