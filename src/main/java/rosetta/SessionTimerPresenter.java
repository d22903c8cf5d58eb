/*
 * Tracks active time in a session and emits it as whole elapsed seconds. This happens every 30
 * seconds while running and once more on hideLoading, each time by scheduling an ItemSelectAction.
 * Start, pause, resume and clear calls adjust startTime, running and pausedDuration. Each
 * heartbeat moves startTime to now, so the next one covers only the new interval. Scheduled
 * reports run only while state is ACTIVE; state starts IDLE and changes only through applyState.
 * All work is subscribed and observed on the one injected scheduler.
 */
package rosetta;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import com.galneno.core.utils.Clock;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public final class SessionTimerPresenter implements SessionView2 {

    public static final int INTERVAL_SECONDS = 30;
    public static final String PLATFORM_VERSION = "1";

    private final AudioCallback view;
    private final Scheduler scheduler;
    private final Clock clock;
    private final LearningSessionManager sessionRepository;

    /**
     * Starts as an empty subscription so stopHeartbeat can always unsubscribe, even before any
     * heartbeat has started.
     */
    private Subscription heartbeatSubscription = Subscriptions.empty();
    /**
     * Gate checked by runIfActive; nothing is sent until applyState sets ACTIVE.
     */
    private ProgressStore2.Event state = ProgressStore2.Event.IDLE;

    /**
     * Start of the current reporting interval in clock milliseconds. Each heartbeat moves it
     * forward, and a resume rewinds it by the paused duration.
     */
    private long startTime;
    private boolean running;
    private String sessionId;
    /**
     * Active milliseconds of the current interval recorded at pause; used on resume to rebuild
     * startTime.
     */
    private long pausedDuration;

    public SessionTimerPresenter(AudioCallback view, Scheduler scheduler, Clock clock,
            LearningSessionManager sessionRepository) {
        this.startTime = 0;
        this.running = false;
        this.sessionId = "";
        this.pausedDuration = 0;
        this.view = view;
        this.scheduler = scheduler;
        this.clock = clock;
        this.sessionRepository = sessionRepository;
        observeSessionEvents();
    }


    private boolean hasSessionId() {
        return !sessionId.isEmpty();
    }


    private void runIfActive(Action0 action) {
        if (state == ProgressStore2.Event.ACTIVE) {
            // When the state is not ACTIVE the action is dropped, not queued.
            scheduleAction(action, SessionTimerPresenter::init);
        }
    }


    /**
     * Runs the action on the scheduler and completes into the no-op init; errors go to
     * ErrorPrinter.INSTANCE instead of propagating.
     */
    private void scheduleAction(Action0 action, Action0 onComplete) {
        Completable.fromAction(action)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(onComplete, ErrorPrinter.INSTANCE);
    }


    private String generateSessionId() {
        return UUID.randomUUID().toString();
    }


    public static void applyState(SessionTimerPresenter instance, ProgressStore2.Event state) {
        instance.setState(state);
    }


    public static void tickFromSubscription(SessionTimerPresenter instance, Long tick) {
        instance.onTick(tick);
    }


    static void init() {
        // Does nothing.
    }


    private void setState(ProgressStore2.Event state) {
        this.state = state;
    }


    private void onTick(Long tick) {
        sendHeartbeat();
    }


    /**
     * Example: last heartbeat at 1000 ms, pause at 7000 ms, so pausedDuration becomes 6000. A
     * resume at 20000 then sets startTime to 14000, so the pause adds no time.
     */
    private void accumulatePause() {
        this.pausedDuration = clock.now() - this.startTime;
    }


    private void observeSessionEvents() {
        sessionRepository
            .observeEvents()
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(new ResultCallback(this), ErrorPrinter.INSTANCE);
    }


    private void startHeartbeat() {
        // Cancels any existing interval first, so repeated starts never run two heartbeats at
        // once.
        stopHeartbeat();
        heartbeatSubscription = Observable
            .interval(INTERVAL_SECONDS, TimeUnit.SECONDS, scheduler)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribe(tick -> tickFromSubscription(this, tick), ErrorPrinter.INSTANCE);
    }


    private void stopHeartbeat() {
        heartbeatSubscription.unsubscribe();
    }


    private void sendHeartbeat() {
        long now = clock.now();
        // Elapsed time is truncated to whole seconds; for example, 30500 ms gives 30. Because
        // startTime is then set to now, the dropped 500 ms is not carried into the next interval.
        int elapsedSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(now - this.startTime);
        this.startTime = now;
        runIfActive(new ItemSelectAction(this, elapsedSeconds));
    }


    @Override
    public void hideLoading() {
        // Without a session id (never started, or cleared) there is nothing to report.
        if (!hasSessionId()) {
            return;
        }
        // A paused timer reports the active time recorded at pause, not the paused time since.
        if (!running) {
            this.startTime = clock.now() - this.pausedDuration;
        }
        sendHeartbeat();
        stopHeartbeat();
    }


    @Override
    public void showMessage(String sessionId, String versionCode) {
        // Resets any previous session first, including its heartbeat.
        clear();
        this.running = true;
        this.startTime = clock.now();
        // The stored id is a fresh random UUID. The sessionId parameter is not stored; it is only
        // forwarded to sendEvent as its second argument, with versionCode as the first.
        this.sessionId = generateSessionId();
        runIfActive(() -> sendEvent(versionCode, sessionId));
        startHeartbeat();
    }


    @Override
    public void show() {
        // Only acts when paused, so a call while running does not reset the interval.
        if (!running) {
            this.startTime = clock.now() - this.pausedDuration;
            this.pausedDuration = 0;
            startHeartbeat();
            this.running = true;
        }
    }


    @Override
    public void close() {
        // Only acts while running, so a second pause does not overwrite the recorded active time.
        if (running) {
            accumulatePause();
            stopHeartbeat();
            this.running = false;
        }
    }


    @Override
    public void clear() {
        stopHeartbeat();
        this.startTime = 0;
        boolean running = false;
        this.running = running;
        // An empty id makes hideLoading return early until showMessage starts a new session.
        this.sessionId = "";
    }


    public void sendEvent(String courseId, String coreId) {
        // The platform version and the two zero arguments are fixed; the id sent is the generated
        // session UUID.
        view.onRecordingSaved(courseId, PLATFORM_VERSION, this.sessionId, 0, 0, coreId);
    }


    public void sendProgress(int progress) {
        view.onProgressChanged(this.sessionId, progress);
    }
}
