/*
 * Checks that an app launch with tracking requested records exactly one analytics event. Every
 * collaborator is a dynamic proxy that answers by method name, and the analytics proxy appends
 * each called method's name to a list. After the launch interactor's result has been awaited, that
 * list must hold only "trackLaunch".
 */
package com.galneno.domain.interactor;

import static org.junit.Assert.assertEquals;

import com.galneno.analytics.AnalyticsTracker;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import rosetta.AnalyticsListener;
import rosetta.CourseRepository5;
import rosetta.PlaybackPositionStore;
import rosetta.TrainingPlanReminderCancelUseCase;
import rosetta.TrainingPlanReminderInteractor;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

/**
 * The startup steps asked to track the app launch record the launch event.
 */
public class AppLaunchInteractorTest {

    @Test
    public void aTrackedLaunchRecordsTheLaunchEvent() {
        List<String> events = new ArrayList<>();
        // Every call on the tracker is recorded by name, so an extra, repeated or different
        // analytics call makes the final list differ from the expected one.
        AnalyticsTracker analytics = proxy(AnalyticsTracker.class, name -> {
            events.add(name);
            return null;
        });
        // Reports a logged-out user and gives a fetchUser Single that emits null; any other method
        // returns null.
        UserRepository2 user = proxy(UserRepository2.class, name -> {
            if (name.equals("isLoggedIn")) return Boolean.FALSE;
            if (name.equals("fetchUser")) return Single.just(null);
            return null;
        });
        CourseRepository5 courses = proxy(CourseRepository5.class, name -> null);
        TrainingPlanReminderCancelUseCase startup = new TrainingPlanReminderCancelUseCase(
                proxy(AnalyticsListener.class, name -> null),
                new TrainingPlanReminderInteractor(proxy(PlaybackPositionStore.class, name -> Completable.complete())));

        // toBlocking().value() waits for the Single, so the launch's events are all recorded
        // before the assertion, and an error from execute is thrown here instead.
        new AppLaunchInteractor(user, courses, startup, analytics).execute(Boolean.TRUE).toBlocking().value();

        assertEquals(Collections.singletonList("trackLaunch"), events);
    }

    /**
     * Maps only the called method's name to the value the proxy returns; the call's arguments are
     * never seen.
     */
    private interface Answer {
        Object answer(String methodName);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        // Each call on the proxy, whatever its arguments, goes to the answer by method name alone,
        // and the answer's value is returned unchanged.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (self, method, args) -> answer.answer(method.getName()));
    }
}
