package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.FlagNegationInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.LoadProfileUseCase;
import com.galneno.domain.interactor.ResetPathScoreUseCase;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.pathplayer.presentation.PathPlayerContract;
import com.galneno.pathplayer.presentation.PathPlayerViewModel;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory;
import com.galneno.sre.SpeechEngineLifecycle;
import com.galneno.sre.SpeechRecognitionWrapper;

import rx.Scheduler;

public final class PathPlayerPresenterFactory implements Factory<PathPlayerContract.Presenter> {
    public static PathPlayerContract.Presenter createPathPlayerPresenter(JukeboxModule module, PathPlayerViewModel pathPlayerViewModel, OnlineStatusProvider onlineStatusProvider, PathController pathController, NullSafeOps nullSafeOps, LessonDisplayHelper lessonDisplayHelper, FlagNegationInteractor flagNegationInteractor, SpeechEngineLifecycle speechEngineLifecycle, VoiceSettingsLoader voiceSettingsLoader, CourseUnlockInteractor courseUnlockInteractor, UserCapabilityInteractor userCapabilityInteractor, LoadProfileUseCase loadProfileUseCase, ResetPathScoreUseCase resetPathScoreUseCase, Scheduler scheduler, Scheduler scheduler1, AnswerSoundsPlayer answerSoundsPlayer, SpeechRecognitionWrapper speechRecognitionWrapper, FocusController focusController, HintStore voiceFeedbackStore, AudioPlayer2 audioPlayerWrapper, RetryScheduler retryScheduler, ResourceProvider resourceProvider, AnalyticsTracker mpAnalyticsWrapper, SreWarningFactory sreWarningFactory, AnalyticsTracker2 analyticsWrapper, ValueSingleProvider objectSingleProvider, ObjectSingleProvider objectSingleProvider1, ActivityRouter activityRouter, SessionSupplier sessionSupplier, LessonTranslationProvider lessonTranslationProvider, LanguageRepositoryWrapper languageRepositoryWrapper, EventStream eventStream, LessonTranslationsChecker checker, CourseSwitchInteractor courseSwitchInteractor, CourseActsTranslationUseCase courseActsTranslationUseCase, LessonLabelFormatter lessonLabelFormatter, ExitRouter exitRouter) {
        PathPlayerContract.Presenter presenter = module.providePathPlayerPresenter(pathPlayerViewModel, onlineStatusProvider, pathController, nullSafeOps, lessonDisplayHelper, flagNegationInteractor, speechEngineLifecycle, voiceSettingsLoader, courseUnlockInteractor, userCapabilityInteractor, loadProfileUseCase, resetPathScoreUseCase, scheduler, scheduler1, answerSoundsPlayer, speechRecognitionWrapper, focusController, voiceFeedbackStore, audioPlayerWrapper, retryScheduler, resourceProvider, mpAnalyticsWrapper, sreWarningFactory, analyticsWrapper, objectSingleProvider, objectSingleProvider1, activityRouter, sessionSupplier, lessonTranslationProvider, languageRepositoryWrapper, eventStream, checker, courseSwitchInteractor, courseActsTranslationUseCase, lessonLabelFormatter, exitRouter);
        Preconditions2.checkNonNullProvidesReturn(presenter);
        return presenter;
    }
}
