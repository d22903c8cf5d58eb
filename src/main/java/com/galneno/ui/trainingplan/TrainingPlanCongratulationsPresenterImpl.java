/*
 * Loads the active training plan each time the presenter starts and turns it into the three texts
 * of the congratulations screen. onStart triggers loadActiveTrainingPlan, which runs the loader on
 * the background scheduler. The plan is delivered on the main scheduler to presentCongratulations,
 * and an error goes to handleError. presentCongratulations builds the view model from string
 * resources tied to the plan's language, records a plan-resume analytics event and passes the
 * model to the attached view. navigateNext only asks the attached view to close.
 */
package com.galneno.ui.trainingplan;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.text.SpannableString;

import com.galneno.analytics.TrainingPlanAnalytics;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ResourceProvider;

import javax.inject.Named;

import rosetta.AnalyticsTracker2;
import kotlin.jvm.internal.Intrinsics;
import rosetta.LearningItemLoader;
import rosetta.OnlineStatusProvider;
import rosetta.TrainingPlan;

import rx.Scheduler;

public final class TrainingPlanCongratulationsPresenterImpl extends BasePresenter<TrainingPlanCongratulationsView> implements TrainingPlanCongratulationsPresenter {
    private final TrainingPlanAnalytics trainingPlanAnalyticsEventProcessor;
    private final TextSpanFormatter stringUtils;
    private final LearningItemLoader getActiveTrainingPlanUseCase;

    public TrainingPlanCongratulationsPresenterImpl(OnlineStatusProvider connectivityReceiver, @Named("main_scheduler") Scheduler observerScheduler, @Named("background_scheduler") Scheduler subscribeScheduler, RetryScheduler rxUtils, ResourceProvider resourceUtils, AnalyticsTracker2 mainErrorHandler, TrainingPlanAnalytics trainingPlanAnalyticsEventProcessor, TextSpanFormatter stringUtils, LearningItemLoader getActiveTrainingPlanUseCase) {
        // The shared dependencies go to the base presenter first, because Java requires the super
        // call before any other statement, so the null checks below run after it.
        super(connectivityReceiver, observerScheduler, subscribeScheduler, rxUtils, resourceUtils, mainErrorHandler);
        Intrinsics.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkNotNullParameter(observerScheduler, "observerScheduler");
        Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Intrinsics.checkNotNullParameter(rxUtils, "rxUtils");
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        Intrinsics.checkNotNullParameter(mainErrorHandler, "mainErrorHandler");
        Intrinsics.checkNotNullParameter(trainingPlanAnalyticsEventProcessor, "trainingPlanAnalyticsEventProcessor");
        Intrinsics.checkNotNullParameter(stringUtils, "stringUtils");
        Intrinsics.checkNotNullParameter(getActiveTrainingPlanUseCase, "getActiveTrainingPlanUseCase");
        this.trainingPlanAnalyticsEventProcessor = trainingPlanAnalyticsEventProcessor;
        this.stringUtils = stringUtils;
        this.getActiveTrainingPlanUseCase = getActiveTrainingPlanUseCase;
    }

    private final void loadActiveTrainingPlan() {
        // The subscription is handed to the base presenter's addSubscription. onStart runs on
        // every resume of the fragment, so each resume issues a new load.
        addSubscription(this.getActiveTrainingPlanUseCase.load().subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler).subscribe(trainingPlan -> presentCongratulations(trainingPlan), error -> handleError(error)));
    }

    private final void presentCongratulations(TrainingPlan trainingPlan) {
        ResourceProvider resourceProvider = this.stringResources;
        // The title comes from combining the congratulations_message_prefix string with the plan's
        // language id through getSuffixedStringByName, so the chosen text depends on the plan's
        // language.
        String stringForLearningLanguage = resourceProvider.getSuffixedStringByName(resourceProvider.getStringById(R.string.congratulations_message_prefix), trainingPlan.getPlanId().getLanguageId());
        Intrinsics.checkNotNullExpressionValue(stringForLearningLanguage, "getStringForLearningLanguage(getString(R.string.congratulations_message_prefix), activeTrainingPlan.id.languageId)");
        // The message template receives the language name, which is found the same way from
        // language_prefix, and the formatter returns the result as a SpannableString.
        SpannableString formatBoldRegular = this.stringUtils.formatBoldRegular(R.string.training_plan_congratulations_message_s, resourceProvider.getSuffixedStringByName(resourceProvider.getStringById(R.string.language_prefix), trainingPlan.getPlanId().getLanguageId()));
        Intrinsics.checkNotNullExpressionValue(formatBoldRegular, "stringUtils.boldAnnotatedText(\n                    R.string.training_plan_congratulations_message_s,\n                    getStringForLearningLanguage(getString(R.string.language_prefix), activeTrainingPlan.id.languageId)\n                )");
        String stringById = resourceProvider.getStringById(R.string.training_plan_whats_next_button_text);
        Intrinsics.checkNotNullExpressionValue(stringById, "getString(R.string.training_plan_whats_next_button_text)");
        TrainingPlanCongratulationsViewModel trainingPlanCongratulationsViewModel = new TrainingPlanCongratulationsViewModel(stringForLearningLanguage, formatBoldRegular, stringById);
        // The analytics event is recorded before the view check, so it is sent even when no view
        // is attached and the model is dropped.
        this.trainingPlanAnalyticsEventProcessor.trackPlanResume(trainingPlan.getPlanId());
        TrainingPlanCongratulationsView view = getView();
        if (view != null) {
            view.showCongratulations(trainingPlanCongratulationsViewModel);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadActiveTrainingPlan();
    }

    @Override
    public void navigateNext() {
        // With no attached view this does nothing.
        TrainingPlanCongratulationsView view = getView();
        if (view != null) {
            view.close();
        }
    }
}
