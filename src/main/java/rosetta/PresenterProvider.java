package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.data.parser.TextParser;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.sre.SpeechEngineLifecycle;

import rx.Scheduler;

public final class PresenterProvider implements Factory<StepRunner> {

    /**
     * Static form that needs no factory instance. The result goes through
     * Preconditions2.checkNonNullProvidesReturn before being returned.
     */
    public static StepRunner providePresenter(
            JukeboxModule module,
            LessonDisplayHelper lessonDisplayHelper,
            SpeechRecognitionController speechRecognitionController,
            Scheduler backgroundThreadScheduler,
            Scheduler mainThreadScheduler,
            LocalizedStringRepository localizedStringRepository,
            PathLoader pathLoader,
            LanguageCourseCountUseCase languageCourseCountUseCase,
            TextParser textParser,
            MediaPlayerController mediaPlayerController,
            SpeechEngineLifecycle speechEngineLifecycle,
            SreCategoryMapper sreCategoryMapper,
            ResourceProvider resourceProvider,
            HintStore hintStore,
            AnalyticsTracker analyticsTracker,
            IsAvailableUseCase isAvailableUseCase,
            RangeSelector timeOutUtil,
            AnalyticsLogger2 crashlyticsActivityLogger
    ) {
        // Arguments follow createStepRunner's parameter order. The two Scheduler arguments share a
        // type, so swapping background and main would still compile.
        return Preconditions2.checkNonNullProvidesReturn(
                module.createStepRunner(
                        lessonDisplayHelper,
                        speechRecognitionController,
                        backgroundThreadScheduler,
                        mainThreadScheduler,
                        localizedStringRepository,
                        pathLoader,
                        languageCourseCountUseCase,
                        textParser,
                        mediaPlayerController,
                        speechEngineLifecycle,
                        sreCategoryMapper,
                        resourceProvider,
                        hintStore,
                        analyticsTracker,
                        isAvailableUseCase,
                        timeOutUtil,
                        crashlyticsActivityLogger
                )
        );
    }
}
