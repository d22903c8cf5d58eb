/*
 * Supplies CourseSectionsAvailability, which DomainModule assembles from a UserTypeInteractor, a
 * ReviewEligibilityChecker and an OnlineStatusProvider. The factory keeps a provider for each and
 * resolves them only when get() runs. It then goes through the static
 * provideCourseSectionsAvailability, so the injection graph and direct callers share the same
 * module call and result check.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.ReviewEligibilityChecker;
import com.galneno.domain.interactor.UserTypeInteractor;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.OnlineStatusProvider;
import rosetta.Factory;

public final class CourseSectionsAvailabilityFactory implements Factory<CourseSectionsAvailability> {
    private final DomainModule module;
    private final Provider<UserTypeInteractor> userTypeInteractorProvider;
    private final Provider<ReviewEligibilityChecker> reviewEligibilityCheckerProvider;
    /**
     * The name repeats Provider because the dependency type itself is OnlineStatusProvider; this
     * field holds a javax.inject Provider of that type, not the type itself.
     */
    private final Provider<OnlineStatusProvider> onlineStatusProviderProvider;

    public CourseSectionsAvailabilityFactory(DomainModule module, Provider<UserTypeInteractor> userTypeInteractorProvider, Provider<ReviewEligibilityChecker> reviewEligibilityCheckerProvider, Provider<OnlineStatusProvider> onlineStatusProviderProvider) {
        this.module = module;
        this.userTypeInteractorProvider = userTypeInteractorProvider;
        this.reviewEligibilityCheckerProvider = reviewEligibilityCheckerProvider;
        this.onlineStatusProviderProvider = onlineStatusProviderProvider;
    }

    public static CourseSectionsAvailabilityFactory create(DomainModule module, Provider<UserTypeInteractor> userTypeInteractorProvider, Provider<ReviewEligibilityChecker> reviewEligibilityCheckerProvider, Provider<OnlineStatusProvider> onlineStatusProviderProvider) {
        // Static form of the constructor with identical parameter order; it resolves nothing.
        return new CourseSectionsAvailabilityFactory(module, userTypeInteractorProvider, reviewEligibilityCheckerProvider, onlineStatusProviderProvider);
    }

    /**
     * Parameter order mirrors DomainModule.provideCourseSectionsAvailability. The three
     * dependencies have distinct types, so swapping them would not compile. The result goes
     * through Preconditions2.checkNonNullProvidesReturn.
     */
    public static CourseSectionsAvailability provideCourseSectionsAvailability(DomainModule module, UserTypeInteractor userTypeInteractor, ReviewEligibilityChecker reviewEligibilityChecker, OnlineStatusProvider onlineStatusProvider) {
        CourseSectionsAvailability instance = module.provideCourseSectionsAvailability(userTypeInteractor, reviewEligibilityChecker, onlineStatusProvider);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public CourseSectionsAvailability get() {
        // Dependencies are fetched on each call in parameter order, user type first; nothing from
        // a previous call is reused by this factory.
        return provideCourseSectionsAvailability(module, userTypeInteractorProvider.get(), reviewEligibilityCheckerProvider.get(), onlineStatusProviderProvider.get());
    }
}
