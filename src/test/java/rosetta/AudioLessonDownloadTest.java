package rosetta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galneno.core.utils.CollectionUtils;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Segment;
import com.galneno.ui.managedownloads.DownloadButtonState;
import com.galneno.ui.managedownloads.PhrasebookDownloadPresenter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

/**
 * Manage downloads, audio lessons: a lesson queued through the download manager is fetched, its
 * progress reaches DOWNLOADED on the screen's stream (also when its file is stored before its list of
 * files ends), and the offline store then lists it for the learner, also when read again from disk. Removing a
 * unit where nothing was saved ends quietly. The paused phrasebook's retried check answers on the main scheduler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioLessonDownloadTest {

    private static final String LANGUAGE = "ENG";
    private static final String LEARNER = "learner";

    @Test
    public void downloadedAudioLessonIsKeptForOfflineUse() {
        final Application app = RuntimeEnvironment.getApplication();
        final AnalyticsLogger2 logger = new CrashlyticsLogger();
        final FileHelper files = FileHelper.newInstance(app, logger);
        final CourseItemStore audioLessons =
                new OfflineTrackingRepository(LEARNER, files, new CollectionUtils(), logger);
        final OfflineAudioActsTracker acts = new OfflineAudioActsTracker(files, logger);
        acts.removeWord(LANGUAGE);
        final ContentDownloadManager downloads = new ContentDownloadManager(
                new DependencyProviderImpl(new UnavailableUnitResourceTracker(),
                        new UnavailablePhrasebookTracker(), audioLessons, acts),
                new NoDialog(), null);
        final Segment lesson = new Segment(LANGUAGE, new LevelTitle("unit-1", "course-1"), 1, 2);

        final TestSubscriber<CourseDownloadState> screen = new TestSubscriber<>();
        downloads.getUnits().subscribe(screen);
        // The lesson's stream ends once its file is stored: the download finishes on that end.
        final AudioFile file = new AudioFile(files, lesson);
        downloads.loadUnits(new UnitInfo2(lesson), Observable.<Downloadable>just(file)
                .concatWith(Completable.fromCallable(() -> file.stored.await(10, TimeUnit.SECONDS)).toObservable()));

        screen.awaitTerminalEvent(10, TimeUnit.SECONDS);
        screen.assertNoErrors();
        screen.assertCompleted();
        assertTrue(reached(screen.getOnNextEvents(), DownloadStatus.DOWNLOADED));
        assertTrue(audioLessons.hasItem(lesson));

        final List<Segment> onDisk = new OfflineTrackingRepository(LEARNER, files, new CollectionUtils(), logger)
                .findItemsByCourse(LANGUAGE);
        assertEquals(1, onDisk.size());
        assertEquals(1, onDisk.get(0).start);
        assertEquals(2, onDisk.get(0).length);
        assertEquals(42, onDisk.get(0).getPosition());
    }

    /**
     * Manage downloads' removal of a unit (its lessons forgotten, then its files removed), for a language nothing was
     * saved for (no lesson tracked, no folder on disk), ends without an error and lists no audio lesson for it.
     */
    @Test
    public void removingAUnitWithNothingSavedEndsWithNoAudioLessons() {
        final Application app = RuntimeEnvironment.getApplication();
        final AnalyticsLogger2 logger = new CrashlyticsLogger();
        final FileHelper files = FileHelper.newInstance(app, logger);
        final CourseItemStore audioLessons =
                new OfflineTrackingRepository(LEARNER, files, new CollectionUtils(), logger);
        final DependencyProviderImpl stores = new DependencyProviderImpl(
                new CourseEntryStore(LEARNER, files, new CourseTransformer(new CollectionUtils()), logger),
                new OfflineTrackingStore(files, new CollectionUtils(), LEARNER, logger), audioLessons,
                new OfflineAudioActsTracker(files, logger));
        final ResourceRepository units = new ResourceRepository(null, new CourseContentManager(null,
                Collections.emptyMap(), new ContentDownloadManager(stores, new NoDialog(), null), stores, app, logger), null);

        new ProgressUpdater(units).saveProgress(new ProgressUpdater.PageRequest(1, LANGUAGE))
                .andThen(new ProgressCompletableAdapter(units).execute(new ProgressCompletableAdapter.Credentials("unit-1", LANGUAGE)))
                .await();

        assertTrue(audioLessons.findItemsByCourse(LANGUAGE).isEmpty());
    }

    @Test
    public void retriedPhrasebookCheckAnswersOnTheMainScheduler() throws Exception {
        final String[] thread = new String[1];
        final CountDownLatch attached = new CountDownLatch(1);
        final PendingActionProvider tracker = stub(PendingActionProvider.class, (proxy, method, args) -> {
            thread[0] = Thread.currentThread().getName();
            attached.countDown();
            return null;
        });
        final UserRepository user = stub(UserRepository.class, (proxy, method, args) -> Single.just(new CourseRequest(null, null, LANGUAGE, null, null, null)));
        final CourseRepository5 courses = stub(CourseRepository5.class, (proxy, method, args) -> false);
        final OnlineStatusProvider online = stub(OnlineStatusProvider.class, (proxy, method, args) -> Single.just(true));
        new PhrasebookDownloadPresenter(null, online, Schedulers.from(Executors.newSingleThreadExecutor(r -> new Thread(r, "main"))),
                Schedulers.io(), null, null, null, new UserEnabledChecker(new LanguageRepositoryWrapper(user), courses), Observable::empty,
                null, null, null, null, null, null, null, null, tracker, null).onDownloadStateChanged(DownloadButtonState.PAUSED);

        assertTrue(attached.await(5, TimeUnit.SECONDS));
        assertEquals("main", thread[0]);
    }

    private static <T> T stub(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private static boolean reached(List<CourseDownloadState> states, DownloadStatus status) {
        for (CourseDownloadState state : states) {
            for (CourseDownloadModel item : state.items) {
                if (item.getStatus() == status) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The lesson's audio: when it runs it stores the lesson's duration, as a fetched file would. */
    private static final class AudioFile implements Downloadable {
        private final FileHelper files;
        private final Segment lesson;
        private Listener listener;
        final CountDownLatch stored = new CountDownLatch(1);

        AudioFile(FileHelper files, Segment lesson) {
            this.files = files;
            this.lesson = lesson;
        }

        @Override
        public Runnable getTask() {
            return () -> {
                listener.onStateChanged(this, files.writeAudioLessonDuration(lesson.id, lesson.start, lesson.length, 42));
                stored.countDown();
            };
        }

        @Override
        public void addListener(Listener listener) {
            this.listener = listener;
        }
    }

    private static final class NoDialog implements DialogView {
        @Override
        public void dismiss() {
        }

        @Override
        public void showCourseData(Observable<DownloadQueue> observable) {
        }

        @Override
        public void showSummaryData(Observable<CourseDownloadState> observable) {
        }

        @Override
        public void showUnitData(Observable<PhrasebookDownloadState> observable) {
        }
    }
}
