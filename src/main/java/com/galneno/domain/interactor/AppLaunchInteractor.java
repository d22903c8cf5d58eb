/*
 * Runs the app-launch sequence as one Single: the startup use case, a refresh of the course
 * repository, optional launch tracking, session tracking for signed-in users, and then the user
 * profile fetch. Each step starts only after the previous one completes. An error at any step ends
 * the chain before the user is fetched.
 */
package com.galneno.domain.interactor;

import com.galneno.analytics.AnalyticsTracker;

import rosetta.CourseRepository5;
import rosetta.TrainingPlanReminderCancelUseCase;
import rosetta.UserProfile;
import rosetta.UserRepository2;

import rx.Completable;
import rx.Single;

public final class AppLaunchInteractor implements SingleUseCase<Boolean, UserProfile> {

    private final UserRepository2 userRepository;
    private final CourseRepository5 appRepository;
    private final TrainingPlanReminderCancelUseCase startupSequence;
    private final AnalyticsTracker analytics;

    public AppLaunchInteractor(final UserRepository2 userRepository,
                               final CourseRepository5 appRepository,
                               final TrainingPlanReminderCancelUseCase startupSequence,
                               final AnalyticsTracker analytics) {
        this.userRepository = userRepository;
        this.appRepository = appRepository;
        this.startupSequence = startupSequence;
        this.analytics = analytics;
    }

    private Completable trackLaunch() {
        return Completable.fromAction(analytics::trackLaunch);
    }

    private Completable trackSessionIfSignedIn() {
        // isLoggedIn() is read when execute builds the chain, not when this step runs, so it
        // reflects the state before any step of the chain has been subscribed.
        return userRepository.isLoggedIn()
                ? Completable.fromAction(analytics::trackNavigationUp)
                : Completable.complete();
    }

    private Completable initRepository() {
        return Completable.fromAction(appRepository::refresh);
    }

    private Single<UserProfile> fetchUser() {
        return userRepository.fetchUser();
    }

    @Override
    public Single<UserProfile> execute(final Boolean shouldTrackAppLaunch) {
        // shouldTrackAppLaunch is unboxed here, so a null argument throws before any chain is
        // returned.
        return startupSequence.execute()
                .andThen(initRepository())
                .andThen(shouldTrackAppLaunch ? trackLaunch() : Completable.complete())
                .andThen(trackSessionIfSignedIn())
                .andThen(fetchUser());
    }

}
