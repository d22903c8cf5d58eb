package com.galneno.stubs;

import rx.plugins.RxJavaHooks;

/**
 * The app's background threads ask for a 50 000-byte stack (SchedulerModule); the host JVM gives just
 * that, and the sign-in chain under Robolectric overflows it. Tests that run that chain call install(),
 * and their work runs on a thread with a larger stack; RxJavaHooks.reset() undoes it.
 */
public final class LargeStacks {
    private LargeStacks() {
    }

    public static void install() {
        RxJavaHooks.setOnScheduleAction(action -> () -> {
            if (!Thread.currentThread().getName().startsWith("RxIoCustomScheduler-")) {
                action.call();
                return;
            }
            Throwable[] failure = new Throwable[1];
            Thread worker = new Thread(null, () -> {
                try {
                    action.call();
                } catch (Throwable t) {
                    failure[0] = t;
                }
            }, Thread.currentThread().getName() + "-stack", (1 << 20) + 50000L);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (failure[0] != null) {
                throw rx.exceptions.Exceptions.propagate(failure[0]);
            }
        });
    }
}
