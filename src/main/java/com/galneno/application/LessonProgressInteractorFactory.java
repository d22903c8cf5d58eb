/*
 * Supplies a LessonProgressInteractor from DomainModule.provideLessonProgressInteractor, given a
 * LabelInteractor, a LanguageMatchInteractor, a CinematographerParser and a DeviceInfoProvider.
 * The constructor stores the module and four providers. Each get() draws one value from each
 * provider in field order and calls the static proxy, which calls the module, passes the result
 * through Preconditions2.checkNonNullProvidesReturn and returns it. Nothing is stored between
 * calls.
 */
package com.galneno.application;

import com.galneno.domain.CinematographerParser;
import com.galneno.domain.DeviceInfoProvider;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.domain.interactor.LanguageMatchInteractor;
import com.galneno.domain.interactor.LessonProgressInteractor;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class LessonProgressInteractorFactory implements Factory<LessonProgressInteractor> {
    private final DomainModule module;
    private final Provider<LabelInteractor> labelInteractorProvider;
    private final Provider<LanguageMatchInteractor> languageMatchInteractorProvider;
    /**
     * domainDataSourceProvider supplies the CinematographerParser and domainLessonSourceProvider
     * supplies the DeviceInfoProvider. They reach the module as its third and fourth arguments, in
     * that order.
     */
    private final Provider<CinematographerParser> domainDataSourceProvider;
    private final Provider<DeviceInfoProvider> domainLessonSourceProvider;

    public LessonProgressInteractorFactory(DomainModule domainModule, Provider<LabelInteractor> provider, Provider<LanguageMatchInteractor> provider2, Provider<CinematographerParser> provider3, Provider<DeviceInfoProvider> provider4) {
        this.module = domainModule;
        this.labelInteractorProvider = provider;
        this.languageMatchInteractorProvider = provider2;
        this.domainDataSourceProvider = provider3;
        this.domainLessonSourceProvider = provider4;
    }

    public static LessonProgressInteractorFactory create(DomainModule domainModule, Provider<LabelInteractor> provider, Provider<LanguageMatchInteractor> provider2, Provider<CinematographerParser> provider3, Provider<DeviceInfoProvider> provider4) {
        return new LessonProgressInteractorFactory(domainModule, provider, provider2, provider3, provider4);
    }

    public static LessonProgressInteractor proxyProvideLessonProgressInteractor(DomainModule domainModule, LabelInteractor labelInteractor, LanguageMatchInteractor languageMatchInteractor, CinematographerParser domainDataSource, DeviceInfoProvider domainLessonSource) {
        LessonProgressInteractor lessonProgressInteractor = domainModule.provideLessonProgressInteractor(labelInteractor, languageMatchInteractor, domainDataSource, domainLessonSource);
        Preconditions2.checkNonNullProvidesReturn(lessonProgressInteractor);
        return lessonProgressInteractor;
    }

    @Override
    public LessonProgressInteractor get() {
        // Arguments are evaluated left to right, so labelInteractorProvider is asked first. An
        // exception from any provider stops the call before the module is reached.
        return proxyProvideLessonProgressInteractor(this.module, this.labelInteractorProvider.get(), this.languageMatchInteractorProvider.get(), this.domainDataSourceProvider.get(), this.domainLessonSourceProvider.get());
    }
}
