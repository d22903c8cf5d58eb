/*
 * Runs three download queues, for units, phrasebook and audio lessons, whose session managers all
 * live in one shared DownloadSessionState. A load call enqueues items on the type's manager with a
 * listener bound to it, runs handleProgress, and returns the type's progress stream after handing
 * that stream to the view. handleProgress publishes progress and then starts the active session,
 * so each successful onFinished saves the item and calls handleProgress again to advance the
 * queue. A failed item calls resetDownloads, which starts revival tasks, clears the shared state
 * and finishes all three downloaders with false.
 */
package rosetta;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Identifiable;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.resource_manager.manager.offline.downloadable.DownloadController;
import com.galneno.resource_manager.manager.offline.downloadable.UnitProgressTracker;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Coordinates three download kinds: units, phrasebook and audio lessons. Each kind has a session
 * manager from DownloadSessionState, a downloader that publishes progress, and restart tasks made
 * by TaskFactory.
 */
public final class ContentDownloadManager implements CourseMediaController {
    /**
     * Every load, selection, task and pause call reads or changes the session managers through
     * this object; pause and resetDownloads reset it.
     */
    private final DownloadSessionState downloadState;
    /**
     * Holds the revival controllers that have been started; each one is added when it starts and
     * removed by its own completion callback.
     */
    private final List<ResourceRevivalController> tasks = new LinkedList<>();
    private final UnitProgressTracker unitDownloader;
    private final DownloadableSetManager phrasebookDownloader;
    private final OfflineUnitStateLoader audioLessonDownloader;
    private final TaskFactory taskFactory;
    private final DependencyProvider resourceContext;
    private final DialogView view;

    public ContentDownloadManager(DependencyProvider resourceContext,
                                  DialogView view,
                                  TaskFactory taskFactory) {
        this.resourceContext = resourceContext;
        this.view = view;
        this.taskFactory = taskFactory;
        this.downloadState = new DownloadSessionState();
        this.unitDownloader =
                new UnitProgressTracker(resourceContext);
        this.phrasebookDownloader = new DownloadableSetManager(resourceContext);
        this.audioLessonDownloader = new OfflineUnitStateLoader(resourceContext);
    }

    /**
     * Wraps the manager's progress list in the snapshot type for that download type and publishes
     * it on that type's downloader. The cast assumes state was obtained for the same type.
     */
    @SuppressWarnings("unchecked assignment")
    private void dispatchProgress(DownloadTypes.Type type, SessionManager<?, ?, ?> state) {
        switch (type) {
            case UNITS:
                unitDownloader.publish(
                        new DownloadQueue(((UnitSessionManager) state).getProgressList())
                );
                break;

            case PHRASEBOOK:
                phrasebookDownloader.publish(
                        new PhrasebookDownloadState(((LessonStateFactory) state).getProgressList())
                );
                break;

            case AUDIO_LESSON:
                audioLessonDownloader.publish(
                        new CourseDownloadState(((AudioLessonSessionManager) state).getProgressList())
                );
                break;

            // A new DownloadTypes.Type must be added here and in downloaderFor, or it fails here at run
            // time.
            default:
                throw new UnimplementedSwitchClauseException(
                        "Unimplemented download progress dispatch for " + type
                );
        }
    }

    /**
     * Progress is published first, so observers see every change even when nothing else happens.
     * The method then stops if a last session is recorded. If the queue is empty, it finishes the
     * type's downloader with true. Otherwise it starts the active session, if there is one.
     */
    private void handleProgress(SessionManager<?, ?, ?> state, DownloadTypes.Type type) {
        dispatchProgress(type, state);

        if (isFinished(state)) {
            return;
        }

        if (state.isEmpty()) {
            downloaderFor(type).finish(true);
            return;
        }

        Session<?, ?> session = state.getActiveSession();
        if (session != null) {
            session.start();
        }
    }

    /**
     * Failure path shared by all three listeners. Revival tasks are started before the reset, so
     * their needs checks and session managers come from the state as it was at failure. Then every
     * downloader, not only the failing one, is finished with false.
     */
    private void resetDownloads() {
        startAllTasks();

        downloadState.reset();

        unitDownloader.finish(false);
        phrasebookDownloader.finish(false);
        audioLessonDownloader.finish(false);
    }

    /**
     * A task starts only when the state reports audio lessons are needed. PresenterMessageAction
     * receives the task's events, and RemoveAudioLessonTaskAction drops the controller from tasks
     * when it is done.
     */
    private void startAudioLessonTask() {
        if (downloadState.needsAudioLesson()) {
            ResourceRevivalController revival = taskFactory.createAudioLessonTask();
            tasks.add(revival);
            revival.start(
                    downloadState.newAudioLesson(),
                    audioLessonDownloader,
                    new PresenterMessageAction(this),
                    new RemoveAudioLessonTaskAction(this, revival)
            );
        }
    }

    /**
     * Order is units, phrasebook, audio lessons; each starts only if its own needs check passes.
     */
    private void startAllTasks() {
        startUnitTask();
        startPhrasebookTask();
        startAudioLessonTask();
    }

    private void startPhrasebookTask() {
        if (downloadState.needsPhrasebook()) {
            ResourceRevivalController revival = taskFactory.createPhrasebookTask();
            tasks.add(revival);
            // Phrasebook task events go through onPhrasebookEvent into loadCourseItems, so a
            // revived task enqueues items exactly as a normal load does.
            revival.start(
                    downloadState.newPhrasebook(),
                    phrasebookDownloader,
                    session -> onPhrasebookEvent((OfflineDownloadManager) session),
                    () -> removePhrasebookTask(revival)
            );
        }
    }

    /**
     * Same pattern for units, with ActionForwarder receiving the task's events.
     */
    private void startUnitTask() {
        if (downloadState.needsUnit()) {
            ResourceRevivalController revival = taskFactory.createUnitTask();
            tasks.add(revival);
            revival.start(
                    downloadState.newUnit(),
                    unitDownloader,
                    new ActionForwarder(this),
                    () -> removeUnitTask(revival)
            );
        }
    }

    /**
     * Used after a removal or save, so a queue that has a last session is neither restarted nor
     * republished.
     */
    private void handleProgressIfActive(SessionManager<?, ?, ?> state,
                                        DownloadTypes.Type type) {
        if (!isFinished(state)) {
            handleProgress(state, type);
        }
    }

    /**
     * Resolves the type's session manager from shared state and applies the action to it on the
     * calling thread.
     */
    private void invokeOnState(DownloadTypes.Type type,
                               Action1<SessionManager<?, ?, ?>> action) {
        action.call(downloadState.forType(type));
    }

    /**
     * Covers the same three types as dispatchProgress; a new type has to be added to both
     * switches.
     */
    private DownloadController<?> downloaderFor(DownloadTypes.Type type) {
        switch (type) {
            case UNITS:
                return unitDownloader;
            case PHRASEBOOK:
                return phrasebookDownloader;
            case AUDIO_LESSON:
                return audioLessonDownloader;
            default:
                throw new UnimplementedSwitchClauseException(
                        "Unimplemented resource download progress handler for " + type
                );
        }
    }

    /**
     * Each stream accessor passes the observable to the view before returning it, so every load or
     * get call also updates the view: audio lessons go to showSummaryData, phrasebook to
     * showUnitData and units to showCourseData.
     */
    private Observable<CourseDownloadState> audioLessonStream() {
        Observable<CourseDownloadState> stream =
                audioLessonDownloader.getProgressObservable();

        view.showSummaryData(stream);
        return stream;
    }

    private Observable<PhrasebookDownloadState> phrasebookStream() {
        Observable<PhrasebookDownloadState> stream =
                phrasebookDownloader.getProgressObservable();

        view.showUnitData(stream);
        return stream;
    }

    private Observable<DownloadQueue> unitStream() {
        Observable<DownloadQueue> downloadManagerEmitter =
                unitDownloader.getProgressObservable();

        view.showCourseData(downloadManagerEmitter);

        return downloadManagerEmitter;
    }

    /**
     * A queue counts as finished once getLastSession is non-null; handleProgressIfActive then
     * skips it.
     */
    private boolean isFinished(SessionManager<?, ?, ?> state) {
        return state.getLastSession() != null;
    }

    /**
     * Reached from deselectItem: removes the named session, then advances the queue only if it is
     * not finished.
     */
    public void applyValue(String namespace, DownloadTypes.Type type, SessionManager<?, ?, ?> state) {
        state.removeSession(namespace);
        handleProgressIfActive(state, type);
    }

    /**
     * Reached through setLayer's consumer: resets the manager and then runs handleProgress without
     * the finished guard.
     */
    public void markHandled(DownloadTypes.Type type, SessionManager<?, ?, ?> state) {
        state.reset();
        handleProgress(state, type);
    }

    /**
     * Selects the session for the id and runs handleProgress without the finished guard, so
     * progress is published in every case.
     */
    public void applyId(String itemId, DownloadTypes.Type type, SessionManager<?, ?, ?> state) {
        state.selectSession(itemId);
        handleProgress(state, type);
    }

    /**
     * Reached from selectItem: saves the session by id, the same call the listeners make on
     * success, then advances the queue only if it is unfinished.
     */
    public void applyName(String itemId, DownloadTypes.Type type, SessionManager<?, ?, ?> state) {
        state.saveSession(itemId);
        handleProgressIfActive(state, type);
    }

    /**
     * Revival task callbacks feed each event's descriptor and resource stream into the matching
     * load method.
     */
    public void onAudioLessonEvent(CourseDownloadableResource event) {
        loadUnits(event.getDescriptor(), event.getResourceObservable());
    }

    /**
     * List.remove matches by equals; a controller that is not in tasks is ignored.
     */
    public void removeAudioLessonTask(ResourceRevivalController revival) {
        tasks.remove(revival);
    }

    public void onPhrasebookEvent(OfflineDownloadManager event) {
        loadCourseItems(event.getDescriptor(), event.getResourceObservable());
    }

    public void removePhrasebookTask(ResourceRevivalController revival) {
        tasks.remove(revival);
    }

    public void onUnitEvent(CourseResourceDownloadable event) {
        loadLesson(event.getDescriptor(), event.getResourceObservable());
    }

    public void removeUnitTask(ResourceRevivalController revival) {
        tasks.remove(revival);
    }

    // CourseMediaController

    @Override
    public Observable<CourseDownloadState> loadUnits(final UnitInfo2 item,
                                                     Observable<Downloadable> downloads) {
        // Enqueues the item and its downloads on the audio lesson manager with a listener bound to
        // that manager, runs handleProgress to start the queue, and returns the audio lesson
        // stream.
        AudioLessonSessionManager audioLesson = downloadState.newAudioLesson();
        audioLesson.enqueue(
                item,
                downloads,
                new AudioLessonListener(audioLesson),
                resourceContext
        );
        handleProgress(audioLesson, DownloadTypes.Type.AUDIO_LESSON);

        return audioLessonStream();
    }

    /**
     * Answers from the type's session manager via canStart, not from the downloaders.
     */
    @Override
    public boolean isCompleted(Identifiable target, DownloadTypes.Type type) {
        return downloadState.forType(type).canStart(target);
    }

    /**
     * Clears the shared state and stops all three downloaders; unlike resetDownloads, it starts no
     * revival tasks and finishes no downloader.
     */
    @Override
    public void pause() {
        downloadState.reset();

        unitDownloader.stop();
        phrasebookDownloader.stop();
        audioLessonDownloader.stop();
    }

    /**
     * Same as pause, followed by dismissing the view.
     */
    @Override
    public void clear() {
        pause();

        view.dismiss();
    }

    /**
     * PresenterCall is built with this controller, the id and the type, and is applied to the
     * type's manager.
     */
    @Override
    public void markSelected(String id, DownloadTypes.Type type) {
        invokeOnState(type, new PresenterCall(this, id, type));
    }

    @Override
    public Observable<PhrasebookDownloadState> getProgress() {
        return phrasebookStream();
    }

    /**
     * MarkHandledConsumer is built with this controller and the type, and is applied to the type's
     * manager.
     */
    @Override
    public void setLayer(DownloadTypes.Type type) {
        invokeOnState(type, new MarkHandledConsumer(this, type));
    }

    @Override
    public Observable<DownloadQueue> loadLesson(final UnitRef item, Observable<Downloadable> downloads) {
        // Unit counterpart of loadUnits: enqueue on the unit manager, run handleProgress, then
        // return the unit stream.
        UnitSessionManager unit = downloadState.newUnit();
        unit.enqueue(item, downloads, new UnitListener(unit), resourceContext);
        handleProgress(unit, DownloadTypes.Type.UNITS);

        return unitStream();
    }

    @Override
    public Observable<PhrasebookDownloadState> loadCourseItems(final PhrasebookSessionKey workout,
                                                               Observable<Downloadable> downloads) {
        // Phrasebook counterpart: enqueue, run handleProgress, then return the phrasebook stream.
        final LessonStateFactory phrasebook = downloadState.newPhrasebook();
        phrasebook.enqueue(workout, downloads, new PhrasebookListener(phrasebook), resourceContext);
        handleProgress(phrasebook, DownloadTypes.Type.PHRASEBOOK);

        return phrasebookStream();
    }

    @Override
    public Observable<CourseDownloadState> getUnits() {
        return audioLessonStream();
    }

    /**
     * Applies the shared ReleaseAction instance to the type's manager.
     */
    @Override
    public void resetListener(DownloadTypes.Type type) {
        invokeOnState(type, ReleaseAction.INSTANCE);
    }

    @Override
    public void selectItem(String id, DownloadTypes.Type type) {
        invokeOnState(type, state -> applyName(id, type, state));
    }

    /**
     * For each downloader, progress is reset before the latest value is emitted; within each pair
     * the order must stay reset first, then emit.
     */
    @Override
    public void finishLoading() {
        unitDownloader.resetProgress();
        unitDownloader.emitLatest();

        phrasebookDownloader.resetProgress();
        phrasebookDownloader.emitLatest();

        audioLessonDownloader.resetProgress();
        audioLessonDownloader.emitLatest();
    }

    @Override
    public Observable<DownloadQueue> getLessons() {
        return unitStream();
    }

    /**
     * Removes the id's session through applyValue, which advances the queue only if it is
     * unfinished.
     */
    @Override
    public void deselectItem(String id, DownloadTypes.Type type) {
        invokeOnState(type, state -> applyValue(id, type, state));
    }

    /**
     * Bound to one audio lesson manager. onStart publishes that manager's progress. A successful
     * onFinished saves the item's id as a session and advances the queue. A failure resets every
     * download type.
     */
    private final class AudioLessonListener
            implements Session.Callback<UnitInfo2> {
        private final AudioLessonSessionManager audioLesson;

        public AudioLessonListener(
                AudioLessonSessionManager audioLesson) {
            this.audioLesson = audioLesson;
        }

        @Override
        public void onStart() {
            audioLessonDownloader.publish(
                    new CourseDownloadState(audioLesson.getProgressList())
            );
        }

        @Override
        public void onFinished(UnitInfo2 item, boolean success) {
            if (success) {
                audioLesson.saveSession(item.getId());
                handleProgress(audioLesson, DownloadTypes.Type.AUDIO_LESSON);
            } else {
                resetDownloads();
            }
        }
    }

    /**
     * Same contract for the phrasebook manager, saving the workout's id on success.
     */
    private final class PhrasebookListener
            implements Session.Callback<PhrasebookSessionKey> {
        private final LessonStateFactory phrasebook;

        public PhrasebookListener(LessonStateFactory phrasebook) {
            this.phrasebook = phrasebook;
        }

        @Override
        public void onStart() {
            phrasebookDownloader.publish(
                    new PhrasebookDownloadState(phrasebook.getProgressList())
            );
        }

        @Override
        public void onFinished(PhrasebookSessionKey workout, boolean success) {
            if (success) {
                phrasebook.saveSession(workout.getId());
                handleProgress(phrasebook, DownloadTypes.Type.PHRASEBOOK);
            } else {
                resetDownloads();
            }
        }
    }

    /**
     * Same contract for units, except that the saved session is the unit's key rather than an id.
     */
    private final class UnitListener implements Session.Callback<UnitRef> {
        private final UnitSessionManager unit;

        public UnitListener(UnitSessionManager unit) {
            this.unit = unit;
        }

        @Override
        public void onStart() {
            unitDownloader.publish(new DownloadQueue(unit.getProgressList()));
        }

        @Override
        public void onFinished(UnitRef unitRef, boolean success) {
            if (success) {
                unit.saveSession(unitRef.getKey());
                handleProgress(unit, DownloadTypes.Type.UNITS);
            } else {
                resetDownloads();
            }
        }
    }
}
