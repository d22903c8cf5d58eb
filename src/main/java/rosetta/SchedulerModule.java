/*
 * Builds the threading pieces as singletons: a handler on its own started thread for database
 * work, a cached-thread Rx scheduler for background work, and the Android main-thread scheduler.
 * The background scheduler uses a named thread factory. The two schedulers are told apart by their
 * Named qualifiers.
 */
package rosetta;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ThreadFactory;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.schedulers.CachedThreadScheduler;

public final class SchedulerModule {
    @Singleton
    public Handler createDatabaseHandler() {
        HandlerThread handlerThread = new HandlerThread(
                "course_repository_database_thread", 10);
        // The thread is started first so that getLooper can return its looper.
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    @Named("background_scheduler")
    @Singleton
    public Scheduler createBackgroundScheduler(ThreadFactory threadFactory) {
        return new CachedThreadScheduler(threadFactory);
    }

    @Named("main_scheduler")
    @Singleton
    public Scheduler createMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public interface SchedulerComponent {
        @Named("main_scheduler")
        Scheduler getMainScheduler();

        @Named("background_scheduler")
        Scheduler getBackgroundScheduler2();

        Handler getHandler();
    }

    @Singleton
    ThreadFactory createThreadFactory() {
        return new NamedThreadFactory(
                "RxIoCustomScheduler-",
                50000L);
    }
}
