/*
 * Assembles a LessonsOverviewDataMapper through ComponentModule.provideLessonsOverviewDataMapper
 * from nine collaborators: a unit mapper, a resource provider, a course unit source, an
 * IntFloatFunction, course model operations, a practice store, a unit progress finder, a lesson
 * chunker and a path chunk scorer. What get() returns is that data mapper. It pulls one value from
 * each of the nine providers in field order and passes them to the static proxy. The proxy calls
 * the module, runs the result through Preconditions2.checkNonNullProvidesReturn and returns it, so
 * each call builds anew.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.ui.corelessonchunking.LessonChunker;
import com.galneno.ui.lessons.LessonsOverviewDataMapper;
import com.galneno.ui.lessons.UnitProgressFinder;
import com.galneno.ui.units.UnitMapper;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.CourseUnitSource;
import rosetta.Factory;
import rosetta.IntFloatFunction;
import rosetta.PathChunkScorer;
import rosetta.PracticeStore;
import rosetta.Preconditions2;

public final class LessonsPresenterFactory implements Factory<LessonsOverviewDataMapper> {
    /**
     * The constructor calls this parameter deepLinkModule, but it is the ComponentModule whose
     * provideLessonsOverviewDataMapper every get() calls.
     */
    private final ComponentModule module;
    private final Provider<UnitMapper> unitMapperProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<CourseUnitSource> courseUnitSourceProvider;
    private final Provider<IntFloatFunction> intFloatFunctionProvider;
    private final Provider<CourseModelOperations> courseModelOperationsProvider;
    private final Provider<PracticeStore> practiceStoreProvider;
    private final Provider<UnitProgressFinder> unitProgressFinderProvider;
    private final Provider<LessonChunker> lessonChunkerProvider;
    private final Provider<PathChunkScorer> pathChunkScorerProvider;

    /**
     * Positional mapping: provider is the UnitMapper, provider2 the ResourceProvider, provider3
     * the CourseUnitSource, provider4 the IntFloatFunction, provider5 the CourseModelOperations,
     * provider6 the PracticeStore, provider7 the UnitProgressFinder, provider8 the LessonChunker
     * and provider9 the PathChunkScorer.
     */
    public LessonsPresenterFactory(ComponentModule deepLinkModule, Provider<UnitMapper> provider, Provider<ResourceProvider> provider2, Provider<CourseUnitSource> provider3, Provider<IntFloatFunction> provider4, Provider<CourseModelOperations> provider5, Provider<PracticeStore> provider6, Provider<UnitProgressFinder> provider7, Provider<LessonChunker> provider8, Provider<PathChunkScorer> provider9) {
        this.module = deepLinkModule;
        this.unitMapperProvider = provider;
        this.resourceProviderProvider = provider2;
        this.courseUnitSourceProvider = provider3;
        this.intFloatFunctionProvider = provider4;
        this.courseModelOperationsProvider = provider5;
        this.practiceStoreProvider = provider6;
        this.unitProgressFinderProvider = provider7;
        this.lessonChunkerProvider = provider8;
        this.pathChunkScorerProvider = provider9;
    }

    public static LessonsPresenterFactory create(ComponentModule deepLinkModule, Provider<UnitMapper> provider, Provider<ResourceProvider> provider2, Provider<CourseUnitSource> provider3, Provider<IntFloatFunction> provider4, Provider<CourseModelOperations> provider5, Provider<PracticeStore> provider6, Provider<UnitProgressFinder> provider7, Provider<LessonChunker> provider8, Provider<PathChunkScorer> provider9) {
        return new LessonsPresenterFactory(deepLinkModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Being static, this builds the mapper from objects already in hand. It adds nothing beyond
     * the module call and the Preconditions2 check.
     */
    public static LessonsOverviewDataMapper proxyProvideLessonsOverviewDataMapper(ComponentModule deepLinkModule, UnitMapper unitMapper, ResourceProvider resourceProvider, CourseUnitSource courseUnitSource, IntFloatFunction intFloatFunction, CourseModelOperations courseModelOperations, PracticeStore practiceStore, UnitProgressFinder unitProgressFinder, LessonChunker lessonChunker, PathChunkScorer pathChunkScorer) {
        LessonsOverviewDataMapper provideLessonsOverviewDataMapper = deepLinkModule.provideLessonsOverviewDataMapper(unitMapper, resourceProvider, courseUnitSource, intFloatFunction, courseModelOperations, practiceStore, unitProgressFinder, lessonChunker, pathChunkScorer);
        Preconditions2.checkNonNullProvidesReturn(provideLessonsOverviewDataMapper);
        return provideLessonsOverviewDataMapper;
    }

    @Override
    public LessonsOverviewDataMapper get() {
        // Providers are called left to right, UnitMapper first and PathChunkScorer last. A
        // provider that throws stops the remaining providers and the module call.
        return proxyProvideLessonsOverviewDataMapper(this.module, this.unitMapperProvider.get(), this.resourceProviderProvider.get(), this.courseUnitSourceProvider.get(), this.intFloatFunctionProvider.get(), this.courseModelOperationsProvider.get(), this.practiceStoreProvider.get(), this.unitProgressFinderProvider.get(), this.lessonChunkerProvider.get(), this.pathChunkScorerProvider.get());
    }
}
