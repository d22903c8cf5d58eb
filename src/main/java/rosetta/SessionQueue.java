/*
 * Keeps the download sessions for a set of descriptors in a synchronized linked list and offers
 * queries and commands over it. The final entry points run their work through runLocked or query,
 * which hold the list's monitor for the whole operation, so steps such as lookup-then-remove
 * happen as one unit. Some entry points pass action objects such as CourseLoadAction, whose bodies
 * are defined elsewhere, while removeSession and saveSession call removeById directly. Subclasses
 * provide createSession to build a session for a descriptor. Status lookups read each session's
 * progress: getActiveSession looks for QUEUED and getLastSession for DOWNLOADING.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadProgress;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Identifiable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public abstract class SessionQueue<S extends Session<Progress, Descriptor>, Progress extends DownloadProgress, Descriptor extends Identifiable> implements SessionManager<S, Progress, Descriptor> {
    private final JobQueue config;
    /**
     * A synchronizedList makes single calls atomic, but iteration is only protected while its
     * monitor is held, which runLocked and query do.
     */
    private final List<S> sessions = Collections.synchronizedList(new LinkedList<>());

    protected abstract S createSession(Descriptor descriptor, JobQueue scheduler2, Observable<Downloadable> observable, DependencyProvider dependencyProvider);

    public SessionQueue(JobQueue config) {
        this.config = config;
    }

    public final void reset() {
        runLocked(new ActionTarget(this));
    }

    public void clearSessions() {
        // Every session is cancelled before the list is emptied, so each one receives cancel
        // before it leaves the list.
        for (S session : this.sessions) {
            session.cancel();
        }
        this.sessions.clear();
    }

    @Override
    public final void clearAll() {
        runLocked(new StartAllAction(this));
    }

    public void add(Identifiable descriptor, Observable<Downloadable> downloadables, DependencyProvider dependencyProvider, Session.Callback callback) {
        // A descriptor that already has a session is ignored, so the existing session and its
        // callback stay in place. isDescriptorActive takes the same monitor through query. Java
        // monitors are reentrant, so calling this method inside runLocked does not deadlock.
        if (isDescriptorActive((Descriptor) descriptor)) {
            return;
        }
        S session = createSession((Descriptor) descriptor, this.config, downloadables, dependencyProvider);
        session.setListener(callback);
        this.sessions.add(session);
    }

    public void removeById(String courseId) {
        // Only the first session whose id matches is removed. If no session matches, nothing
        // happens.
        Session session = (Session) Stream.of(this.sessions).filter(new KeyMatcher(courseId)).findFirst().orElse(null);
        if (session != null) {
            removeSession((S) session);
        }
    }

    @Override
    public final void removeSession(String courseId) {
        // removeSession and saveSession both run removeById under the lock, so both cancel the
        // matching session and drop it from the list.
        runLocked(() -> removeById(courseId));
    }

    private void removeSession(S session) {
        session.cancel();
        this.sessions.remove(session);
    }

    public void startAll() {
        Stream.of(this.sessions).forEach(Session::resume);
    }

    public void startById(String courseId) {
        Stream.of(this.sessions).filter(s -> hasSessionId(courseId, s)).forEach(Session::resume);
    }

    public void cancelAll() {
        Stream.of(this.sessions).forEach(Session::pause);
    }

    public void cancelById(String courseId) {
        Stream.of(this.sessions).filter(s -> hasDescriptorId(courseId, s)).forEach(Session::pause);
    }

    public Boolean hasDescriptorInList(Identifiable descriptor, List list) {
        // True when any session's descriptor is equal to the given one according to its equals
        // method.
        return Stream.of(this.sessions).anyMatch(s -> hasDescriptor(descriptor, s));
    }

    public final void enqueue(Descriptor descriptor, Observable<Downloadable> downloadables, Session.Callback<Descriptor> callback, DependencyProvider mode) {
        runLocked(new CourseLoadAction(this, descriptor, downloadables, mode, callback));
    }

    @Override
    public final boolean canStart(Descriptor descriptor) {
        return isDescriptorActive(descriptor);
    }

    @Override
    public final void selectSession(String courseId) {
        runLocked(new ActionCall(this, courseId));
    }

    private boolean isDescriptorActive(Descriptor descriptor) {
        return query(list -> hasDescriptorInList(descriptor, list)).booleanValue();
    }

    @Override
    public final S getActiveSession() {
        // The active session is the first one, in list order, whose status is QUEUED, or null if
        // none has that status.
        return (S) query(list -> (Session) Stream.of(list).filter(SessionQueue::isQueued).findFirst().orElse(null));
    }

    @Override
    public final void stopAll() {
        runLocked(new LifecycleAction(this));
    }

    @Override
    public final void saveSession(String courseId) {
        runLocked(() -> removeById(courseId));
    }

    @Override
    public final List<S> getSessions() {
        // Returns a new ArrayList copied under the lock. Callers can iterate it while the queue
        // changes, although the session objects inside are shared.
        return (List) query(ArrayList::new);
    }

    public final List<Progress> getProgressList() {
        return query(list -> {
            // The list is presized to the session count, and each session contributes one snapshot
            // in list order. Index i therefore lines up with getSessions().get(i) taken at the
            // same moment.
            List progressList = new ArrayList<>(list.size());
            for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                Session session = (Session) iterator.next();
                progressList.add(session.snapshotProgress());
            }
            return progressList;
        });
    }

    @Override
    public final boolean isEmpty() {
        return query(List::isEmpty).booleanValue();
    }

    @Override
    public final S getLastSession() {
        // Returns the first session whose status is DOWNLOADING, or null.
        return (S) query(SessionQueue::findCurrentSession);
    }

    private void runLocked(Action0 action) {
        // Collections.synchronizedList locks on the wrapper itself, so synchronising on
        // this.sessions also excludes single list calls made elsewhere while these blocks run.
        synchronized (this.sessions) {
            action.call();
        }
    }

    private <R> R query(Func1<List<S>, R> func) {
        R call;
        synchronized (this.sessions) {
            call = func.call(this.sessions);
        }
        return call;
    }

    static Session findCurrentSession(List list) {
        return (Session) Stream.of(list).filter(session -> isDownloading((Session) session)).findFirst().orElse(null);
    }

    static boolean hasDescriptor(Identifiable descriptor, Session session) {
        return session.getDescriptor().equals(descriptor);
    }

    static boolean isQueued(Session session) {
        return session.getProgress().getStatus() == DownloadStatus.QUEUED;
    }

    static boolean isDownloading(Session session) {
        return session.getProgress().getStatus() == DownloadStatus.DOWNLOADING;
    }

    /**
     * Compares the descriptor's id with courseId using equals. hasSessionId and hasDescriptorId
     * apply the same test, and a descriptor whose id is null throws NullPointerException here.
     */
    static boolean hasCourseId(String courseId, Session session) {
        return session.getDescriptor().getId().equals(courseId);
    }

    static boolean access$4200(String courseId, Session session) {
        return hasCourseId(courseId, session);
    }

    static boolean hasSessionId(String courseId, Session session) {
        return session.getDescriptor().getId().equals(courseId);
    }

    static boolean hasDescriptorId(String courseId, Session session) {
        return session.getDescriptor().getId().equals(courseId);
    }
}
