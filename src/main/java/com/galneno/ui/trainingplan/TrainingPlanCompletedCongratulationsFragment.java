/*
 * Shows the training-plan completion congratulations screen and hands user actions to an injected
 * presenter. initPresenter injects the presenter and router, and onViewCreated attaches the
 * fragment to the presenter and wires the button. onResume starts the presenter, which later calls
 * showCongratulations with the texts to display. Pressing the button reaches the presenter's
 * navigateNext, which calls back into close, and close dismisses the router when one is available.
 */
package com.galneno.ui.trainingplan;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galneno.ViewIds;

import javax.inject.Inject;

import rosetta.ActivityRouter;
import rosetta.DefaultArgsMarker;
import rosetta.FragmentComponent;
import kotlin.jvm.internal.Intrinsics;
import rosetta.LegacyAnalyticsBase;
import rosetta.TrainingPlanView;

public final class TrainingPlanCompletedCongratulationsFragment extends LegacyAnalyticsBase implements TrainingPlanCongratulationsView {
    @Inject
    public TrainingPlanCongratulationsPresenter presenter;

    @Inject
    public ActivityRouter routerProvider;
    public static final String TAG;

    public static final Companion Companion = new Companion(null);

    /**
     * Called only from close, with a router that the provider actually supplied.
     */
    private static void goBack(TrainingPlanView router) {
        router.dismiss();
    }

    private static void onWhatsNextClicked(TrainingPlanCompletedCongratulationsFragment fragment, View view) {
        fragment.getPresenter().navigateNext();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        // Rejects a null component before asking it to fill the @Inject fields; presenter and
        // router stay null until this runs.
        Intrinsics.checkNotNullParameter(fragmentComponent, "fragmentComponent");
        fragmentComponent.injectTrainingPlanScreen(this);
    }

    @Override
    public void showCongratulations(TrainingPlanCongratulationsViewModel trainingPlanCongratulationsViewModel) {
        Intrinsics.checkNotNullParameter(trainingPlanCongratulationsViewModel, "trainingPlanCongratulationsViewModel");
        View view = getView();
        // Each of the three widgets is looked up by id in the inflated layout and gets one text
        // from the model: the title, the styled message (setText with a CharSequence keeps its
        // spans) and the button label.
        TextView textView = (TextView) (view == null ? null : view.findViewById(ViewIds.congratulationsTextView));
        textView.setText(trainingPlanCongratulationsViewModel.getCongratulations());
        View view2 = getView();
        TextView textView2 = (TextView) (view2 == null ? null : view2.findViewById(ViewIds.congratulationsMessageTextView));
        textView2.setText(trainingPlanCongratulationsViewModel.getCongratulationsMessage());
        View view3 = getView();
        Button button = (Button) (view3 == null ? null : view3.findViewById(ViewIds.whatsNextButton));
        button.setText(trainingPlanCongratulationsViewModel.getButtonText());
    }

    public final TrainingPlanCongratulationsPresenter getPresenter() {
        TrainingPlanCongratulationsPresenter trainingPlanCongratulationsPresenter = this.presenter;
        if (trainingPlanCongratulationsPresenter != null) {
            return trainingPlanCongratulationsPresenter;
        }
        // Throws when injection has not happened; the trailing throw only gives this path the
        // terminating statement that Java requires.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final ActivityRouter getRouterProvider() {
        ActivityRouter activityRouter = this.routerProvider;
        if (activityRouter != null) {
            return activityRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("routerProvider");
        throw null;
    }

    @Override
    public void close() {
        // get yields an optional router; when none is present, closing does nothing.
        getRouterProvider().get().ifPresent(router -> goBack(router));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_training_plan_congratulations, viewGroup, false);
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the base class pauses, which reverses onResume, where it
        // starts only after the base class resumes.
        getPresenter().onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Attaching here, before onResume starts the presenter, means a view is present when the
        // loaded texts arrive.
        getPresenter().attachView(this);
        View rootView = getView();
        Button button = (Button) (rootView == null ? null : rootView.findViewById(ViewIds.whatsNextButton));
        button.setOnClickListener(clickedView -> onWhatsNextClicked(this, clickedView));
    }

    public static final TrainingPlanCompletedCongratulationsFragment newInstance() {
        return Companion.newInstance();
    }

    static {
        // TAG holds the plain class name and is set once, when the class is initialised.
        String simpleName = TrainingPlanCompletedCongratulationsFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "TrainingPlanCompletedCongratulationsFragment::class.java.simpleName");
        TAG = simpleName;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final TrainingPlanCompletedCongratulationsFragment newInstance() {
            return new TrainingPlanCompletedCongratulationsFragment();
        }
    }
}
