/*
 * Turns a step request into a Single that yields the presenter for one lesson step, chosen by the
 * step's layout name. Tile, cue-choice and act-choice steps are built at once and wrapped in
 * Single.just. Speech steps run an asynchronous chain instead: either progress and lesson data are
 * zipped straight away, or the view's connectivity result is passed on to ConnectivityFlatMap.
 * loadCheckedActivity and createConfiguredActivity add a wait on the speech engine state and a
 * branch on whether the engine is CONFIGURED, and both fall back to the same zip path. Every
 * presenter shares the injected schedulers, content helper, media player, recorder and analytics
 * objects held in the final fields, so one loader serves many steps.
 */
package rosetta;

import java.util.concurrent.TimeUnit;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.data.parser.TextParser;
import com.galneno.domain.interactor.IsAvailableUseCase;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import com.galneno.domain.interactor.LanguageCourseCountUseCase;
import com.galneno.jukebox.MediaPlayerController;
import com.galneno.sre.SpeechEngineLifecycle;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Action1;

public class ActivityLoader implements StepRunner {
    protected final LessonDisplayHelper contentRepository;
    protected final SpeechRecognitionController userSettings;
    protected final LocalizedStringRepository courseRepository;
    protected final MediaPlayerController jukebox;
    protected final PathDescriptorByIdUseCase progressRepository;
    protected final LanguageCourseCountUseCase lessonInteractor;
    protected final TextParser parser;
    protected final SpeechEngineLifecycle speechService;
    protected final SegmenterFactory clock;
    protected final ResourceProvider analytics;
    protected final HintStore audioRecorder;
    protected final IsAvailableUseCase courseInteractor;
    protected final Scheduler mainScheduler;
    protected final Scheduler ioScheduler;
    protected final AnalyticsTracker analyticsTracker;
    protected final RangeSelector featureFlags;
    protected final AnalyticsLogger2 activityConfig;

    /**
     * Stores the seventeen collaborators. The parameter order differs from the field order, so
     * callers must follow the parameter list; for example, parser comes fourth and jukebox fifth.
     */
    public ActivityLoader(final LessonDisplayHelper contentRepository, final SpeechRecognitionController userSettings, final LocalizedStringRepository courseRepository, final TextParser parser, final MediaPlayerController jukebox, final PathDescriptorByIdUseCase progressRepository, final LanguageCourseCountUseCase lessonInteractor, final SpeechEngineLifecycle speechService, final SegmenterFactory clock, final ResourceProvider analytics, final HintStore audioRecorder, final IsAvailableUseCase courseInteractor, final Scheduler mainScheduler, final Scheduler ioScheduler, final AnalyticsTracker analyticsTracker, final RangeSelector featureFlags, final AnalyticsLogger2 activityConfig) {
        this.contentRepository = contentRepository;
        this.jukebox = jukebox;
        this.userSettings = userSettings;
        this.courseRepository = courseRepository;
        this.progressRepository = progressRepository;
        this.lessonInteractor = lessonInteractor;
        this.parser = parser;
        this.speechService = speechService;
        this.clock = clock;
        this.analytics = analytics;
        this.audioRecorder = audioRecorder;
        this.courseInteractor = courseInteractor;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
        this.activityConfig = activityConfig;
    }

    /**
     * Runs the progress lookup for the path id and the lesson lookup for lessonId together, and
     * once both succeed lets ZipFunction build the presenter from the two results plus the view
     * and the hint and replay flags. If either Single fails, the combined Single fails with that
     * error.
     */
    private Single<PathPlayerController2> loadWithZip(final LessonPath lessonPath, final String lessonId, final CourseView courseView, final boolean showHints, final boolean showReplay) {
        return this.progressRepository.execute(lessonPath.getId()).zipWith(this.lessonInteractor.execute(lessonId), new ZipFunction(this, lessonPath, courseView, showHints, showReplay));
    }

    private Single<PathPlayerController2> loadWithTimeout(final LessonPath lessonPath, final String lessonId, final CourseView courseView, final Action1<DialogFactory2.SpeechPromptChoice> action1, final String text, final String subtext, final boolean showHints, final boolean showReplay, final RangeSelector rangeSelector) {
        // Read synchronously at call time, before anything subscribes, so the value handed to
        // LoadFlatMap is fixed even if completion changes while the engine is awaited.
        final boolean chunkComplete = this.contentRepository.isChunkComplete(lessonPath);
        // Skips engine states accepted by NotTerminalFilter. If no passing state arrives within 5
        // seconds, it switches to a stream that emits TIMEOUT; skipped states are never emitted,
        // so they do not restart the timer. first() takes the single passing state and LoadFlatMap
        // turns it into a presenter; if the state stream completes first, first() errors.
        return this.speechService.observeState().skipWhile(NotTerminalFilter.INSTANCE).timeout(5L, TimeUnit.SECONDS, Observable.just(SpeechEngineLifecycle.EngineState.TIMEOUT)).first().toSingle().flatMap(new LoadFlatMap(this, courseView, action1, chunkComplete, text, subtext, showHints, showReplay, rangeSelector, lessonPath, lessonId));
    }

    /**
     * Builds a TileHintPresenter fed by the localized document for pathId, parsed by ParseFunction
     * into an Observable and handed, with index and position, to the content helper's
     * createTransformer.
     */
    private PathPlayerController2 createSequenceActivity(final int index, final int position, final String pathId, final CourseView courseView, final boolean showIntro, final boolean showHints, final boolean showReplay) {
        return new TileHintPresenter(courseView, this.mainScheduler, this.ioScheduler, this.contentRepository, this.jukebox, this.contentRepository.createTransformer(index, position, this.courseRepository.loadLocalized(pathId).flatMapObservable(new ParseFunction(this.parser))), showIntro, this.audioRecorder, this.analytics, this.analyticsTracker, showHints, showReplay, this.featureFlags, this.activityConfig);
    }

    private PathPlayerController2 createCueChoiceActivity(final CourseView courseView, final boolean showHints, final boolean showReplay) {
        return new CueChoicePresenter(courseView, this.mainScheduler, this.ioScheduler, this.contentRepository, this.jukebox, this.audioRecorder, this.analytics, this.analyticsTracker, showHints, showReplay, this.featureFlags);
    }

    /**
     * With useZip set, the connectivity check is skipped entirely and the zip path runs at once.
     */
    private Single<PathPlayerController2> createSpeechActivity(final LessonPath lessonPath, final String lessonId, final CourseView courseView, final boolean useZip, final Action1<DialogFactory2.SpeechPromptChoice> action1, final String text, final String subtext, final boolean showHints, final boolean showReplay) {
        if (useZip) {
            return this.loadWithZip(lessonPath, lessonId, courseView, showHints, showReplay);
        }
        // Otherwise the view's connectivity result decides the next step inside
        // ConnectivityFlatMap, which receives every argument the later loading paths need.
        return courseView.checkConnectivity().flatMap(new ConnectivityFlatMap(this, lessonPath, lessonId, courseView, action1, text, subtext, showHints, showReplay));
    }

    /**
     * Unlike createSequenceActivity, no content transformer is supplied, and the logger comes from
     * the argument rather than the field.
     */
    private PathPlayerController2 createTileActivity(final CourseView courseView, final boolean showIntro, final boolean showHints, final boolean showReplay, final AnalyticsLogger2 analyticsLogger2) {
        return new TileHintPresenter(courseView, this.mainScheduler, this.ioScheduler, this.contentRepository, this.jukebox, showIntro, this.audioRecorder, this.analytics, this.analyticsTracker, showHints, showReplay, this.featureFlags, analyticsLogger2);
    }

    @Override
    public Single<PathPlayerController2> createActivity(final StepRunner.StepRequest stepRequest) {
        // Maps the layout name to a kind code, then switches on that code; the codes 0 to 3 are
        // only local labels. A null layout name would throw NullPointerException from the string
        // switch.
        final String name = stepRequest.stepType.layoutName;
        int kind;
        switch (name) {
            case "speech": {
                kind = 3;
                break;
            }
            case "actChoice": {
                kind = 0;
                break;
            }
            case "tile": {
                kind = 2;
                break;
            }
            case "cueChoice": {
                kind = 1;
                break;
            }
            // Unrecognized names get -1, and the second switch's default turns that into the NO_OP
            // controller rather than an error; for example, "video" yields Single.just(NO_OP).
            default: {
                kind = -1;
                break;
            }
        }
        switch (kind) {
            default: {
                return Single.just(PathPlayerController2.NO_OP);
            }
            // Speech is the only kind whose Single does real asynchronous work; the other kinds
            // build their presenter immediately.
            case 3: {
                return this.createSpeechActivity(stepRequest.lesson, stepRequest.lessonId, stepRequest.view, stepRequest.useZip, stepRequest.action, stepRequest.text, stepRequest.subtext, stepRequest.showHints, stepRequest.showReplay);
            }
            case 2: {
                return Single.just(this.createTileActivity(stepRequest.view, stepRequest.showIntro, stepRequest.showHints, stepRequest.showReplay, this.activityConfig));
            }
            case 1: {
                return Single.just(this.createCueChoiceActivity(stepRequest.view, stepRequest.showHints, stepRequest.showReplay));
            }
            case 0: {
                return Single.just(this.createActChoiceActivity(stepRequest.view, stepRequest.showHints, stepRequest.showReplay));
            }
        }
    }

    protected PathPlayerController2 createActChoiceActivity(final CourseView courseView, final boolean showHints, final boolean showReplay) {
        return new PathStepPresenter(courseView, this.mainScheduler, this.ioScheduler, this.contentRepository, this.jukebox, this.audioRecorder, this.analytics, this.analyticsTracker, showHints, showReplay, this.featureFlags);
    }

    /**
     * Passes the boxed index as the transformer index and the lesson's lessonIndex as the
     * position, always without intro. A null index throws NullPointerException on unboxing.
     */
    public PathPlayerController2 createIndexedActivity(final LessonPath lessonPath, final CourseView courseView, final boolean showHints, final boolean showReplay, final CourseLesson courseLesson, final Integer index) {
        return this.createSequenceActivity(index, courseLesson.lessonIndex, lessonPath.getId(), courseView, false, showHints, showReplay);
    }

    /**
     * Only the CONFIGURED engine state goes through the availability check mapped by
     * ConfiguredMapFunction. Any other state, TIMEOUT included, falls back to loadWithZip.
     */
    public Single createConfiguredActivity(final CourseView courseView, final Action1 action1, final boolean chunkComplete, final String text, final String subtext, final boolean showHints, final boolean showReplay, final RangeSelector rangeSelector, final LessonPath lessonPath, final String lessonId, final SpeechEngineLifecycle.EngineState engineState) {
        return (engineState == SpeechEngineLifecycle.EngineState.CONFIGURED) ? this.courseInteractor.isAvailable().map(new ConfiguredMapFunction(this, courseView, action1, chunkComplete, text, subtext, showHints, showReplay, rangeSelector)) : this.loadWithZip(lessonPath, lessonId, courseView, showHints, showReplay);
    }

    /**
     * waitForEngine is unboxed, so null throws NullPointerException. True waits on the engine
     * state through loadWithTimeout, using the injected featureFlags selector; false goes straight
     * to the zip path.
     */
    public Single loadCheckedActivity(final LessonPath lessonPath, final String lessonId, final CourseView courseView, final Action1 action1, final String text, final String subtext, final boolean showHints, final boolean showReplay, final Boolean waitForEngine) {
        if (waitForEngine) {
            return this.loadWithTimeout(lessonPath, lessonId, courseView, action1, text, subtext, showHints, showReplay, this.featureFlags);
        }
        return this.loadWithZip(lessonPath, lessonId, courseView, showHints, showReplay);
    }

    /**
     * Unlike the other builders, returns the presenter directly rather than in a Single, and takes
     * the range selector from the caller instead of the field.
     */
    public SpeechHintPresenter createSummaryActivity(final CourseView view, final Action1 action1, final boolean useZip, final String text, final String subtext, final boolean showHints, final boolean showReplay, final RangeSelector rangeSelector, final Boolean bestHeardEnabled) {
        return new SpeechHintPresenter(view, this.userSettings, this.mainScheduler, this.ioScheduler, this.contentRepository, this.jukebox, action1, useZip, text, subtext, this.clock, this.analytics, this.audioRecorder, this.analyticsTracker, showHints, bestHeardEnabled, showReplay, rangeSelector);
    }
}
