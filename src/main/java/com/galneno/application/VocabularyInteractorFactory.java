/*
 * Supplies SettingsLoader instances through module.provideSettingsLoader, which takes five inputs:
 * a UserCapabilityInteractor, a SubscriptionTypeInteractor, a HasCoursesUseCase, a
 * LearningItemLoader and a CourseFilter. get pulls one value from each provider, left to right in
 * that order, and hands them with the DomainModule to the static provideVocabularyInteractor,
 * whose result passes through Preconditions2.checkNonNullProvidesReturn. The class keeps no
 * loader, so each get asks the module again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseFilter;
import rosetta.LearningItemLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

import com.galneno.domain.interactor.HasCoursesUseCase;
import com.galneno.domain.interactor.SettingsLoader;
import com.galneno.domain.interactor.SubscriptionTypeInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;

public final class VocabularyInteractorFactory implements Factory<SettingsLoader> {
    private final DomainModule module;
    private final Provider<UserCapabilityInteractor> firstProvider;
    private final Provider<SubscriptionTypeInteractor> secondProvider;
    private final Provider<HasCoursesUseCase> thirdProvider;
    private final Provider<LearningItemLoader> fourthProvider;
    private final Provider<CourseFilter> fifthProvider;

    public VocabularyInteractorFactory(DomainModule module, Provider<UserCapabilityInteractor> firstProvider, Provider<SubscriptionTypeInteractor> secondProvider, Provider<HasCoursesUseCase> thirdProvider, Provider<LearningItemLoader> fourthProvider, Provider<CourseFilter> fifthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static VocabularyInteractorFactory create(DomainModule module, Provider<UserCapabilityInteractor> firstProvider, Provider<SubscriptionTypeInteractor> secondProvider, Provider<HasCoursesUseCase> thirdProvider, Provider<LearningItemLoader> fourthProvider, Provider<CourseFilter> fifthProvider) {
        return new VocabularyInteractorFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    public static SettingsLoader provideVocabularyInteractor(DomainModule module, UserCapabilityInteractor first, SubscriptionTypeInteractor second, HasCoursesUseCase third, LearningItemLoader fourth, CourseFilter fifth) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideSettingsLoader(first, second, third, fourth, fifth));
    }

    @Override
    public SettingsLoader get() {
        // All five provider calls finish before the module runs; an exception from any one of them
        // stops the rest, since Java evaluates the arguments left to right before the call.
        return provideVocabularyInteractor(this.module, this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get());
    }
}
