/*
 * Hands out ResourceRevivalController instances built from the four injected dependencies. Unit,
 * phrasebook and audio lesson tasks differ only in which factory method is called.
 */
package rosetta;

import rx.Scheduler;

/**
 * Builds every restart task from the same network check, logger and schedulers.
 */
public final class DefaultScheduledTask implements TaskFactory {
    private final SessionRepository sessionRepository;
    private final AnalyticsLogger2 logger;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    public DefaultScheduledTask(SessionRepository sessionRepository, AnalyticsLogger2 logger,
            Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.sessionRepository = sessionRepository;
        this.logger = logger;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * Each call builds a new controller, so separate tasks share only the injected objects.
     */
    private ResourceRevivalController createTask() {
        return new ResourceRevivalController(sessionRepository, logger, subscribeScheduler, observeScheduler);
    }

    @Override
    public ResourceRevivalController createUnitTask() {
        return createTask();
    }

    @Override
    public ResourceRevivalController createPhrasebookTask() {
        return createTask();
    }

    @Override
    public ResourceRevivalController createAudioLessonTask() {
        return createTask();
    }
}
