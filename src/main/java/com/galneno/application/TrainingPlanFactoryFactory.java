/*
 * Builds a TrainingPlanFactory through ComponentModule.provideTrainingPlanFactory from seven
 * collaborators covering resources, course model operations, locale, text span formatting, content
 * paths, resource translation and lesson label formatting. The constructor and create() store the
 * module and the seven providers. get() resolves every provider and passes the instances to the
 * static provide(), which checks the module's result with Preconditions2 and returns it. Nothing
 * is cached, so each get() repeats all the lookups and the module call.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Provider;

import rosetta.ContentPathProvider;
import rosetta.CourseModelOperations;
import rosetta.LessonLabelFormatter;
import rosetta.LocaleProvider;
import rosetta.ResourceTranslator;
import rosetta.TrainingPlanFactory;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TrainingPlanFactoryFactory implements Factory<TrainingPlanFactory> {
   /**
    * Its module comes from ComponentModule, not from the AppModule that most factories here use.
    */
   private final ComponentModule module;
   /**
    * ResourceProvider and TextSpanFormatter come from com.galneno.core.utils and the other five
    * inputs are rosetta types; each provider yields one argument of the module call.
    */
   private final Provider<ResourceProvider> resourceProviderProvider;
   private final Provider<CourseModelOperations> courseModelOperationsProvider;
   private final Provider<LocaleProvider> localeProviderProvider;
   private final Provider<TextSpanFormatter> textSpanFormatterProvider;
   private final Provider<ContentPathProvider> contentPathProviderProvider;
   /**
    * ResourceTranslator and ResourceProvider are separate types despite their similar names; each
    * must come from its own provider.
    */
   private final Provider<ResourceTranslator> resourceTranslatorProvider;
   private final Provider<LessonLabelFormatter> lessonLabelFormatterProvider;
   
   /**
    * Assignments only; no provider is invoked or validated until get().
    */
   public TrainingPlanFactoryFactory(final ComponentModule module, final Provider<ResourceProvider> resourceProviderProvider, final Provider<CourseModelOperations> courseModelOperationsProvider, final Provider<LocaleProvider> localeProviderProvider, final Provider<TextSpanFormatter> textSpanFormatterProvider, final Provider<ContentPathProvider> contentPathProviderProvider, final Provider<ResourceTranslator> resourceTranslatorProvider, final Provider<LessonLabelFormatter> lessonLabelFormatterProvider) {
      this.module = module;
      this.resourceProviderProvider = resourceProviderProvider;
      this.courseModelOperationsProvider = courseModelOperationsProvider;
      this.localeProviderProvider = localeProviderProvider;
      this.textSpanFormatterProvider = textSpanFormatterProvider;
      this.contentPathProviderProvider = contentPathProviderProvider;
      this.resourceTranslatorProvider = resourceTranslatorProvider;
      this.lessonLabelFormatterProvider = lessonLabelFormatterProvider;
   }
   
   public static TrainingPlanFactoryFactory create(final ComponentModule module, final Provider<ResourceProvider> resourceProviderProvider, final Provider<CourseModelOperations> courseModelOperationsProvider, final Provider<LocaleProvider> localeProviderProvider, final Provider<TextSpanFormatter> textSpanFormatterProvider, final Provider<ContentPathProvider> contentPathProviderProvider, final Provider<ResourceTranslator> resourceTranslatorProvider, final Provider<LessonLabelFormatter> lessonLabelFormatterProvider) {
      return new TrainingPlanFactoryFactory(module, resourceProviderProvider, courseModelOperationsProvider, localeProviderProvider, textSpanFormatterProvider, contentPathProviderProvider, resourceTranslatorProvider, lessonLabelFormatterProvider);
   }
   
   /**
    * Parameter order mirrors the module method; all seven types differ, so a misordered call fails
    * to compile.
    */
   public static TrainingPlanFactory provide(final ComponentModule module, final ResourceProvider resourceProvider, final CourseModelOperations courseModelOperations, final LocaleProvider localeProvider, final TextSpanFormatter textSpanFormatter, final ContentPathProvider contentPathProvider, final ResourceTranslator resourceTranslator, final LessonLabelFormatter lessonLabelFormatter) {
      TrainingPlanFactory trainingPlanFactory = module.provideTrainingPlanFactory(resourceProvider, courseModelOperations, localeProvider, textSpanFormatter, contentPathProvider, resourceTranslator, lessonLabelFormatter);
      Preconditions2.checkNonNullProvidesReturn(trainingPlanFactory);
      return trainingPlanFactory;
   }
   
   @Override
   public TrainingPlanFactory get() {
      // Providers are queried left to right, resource provider first and lesson label formatter
      // last, once per call.
      return this.provide(this.module, this.resourceProviderProvider.get(), this.courseModelOperationsProvider.get(), this.localeProviderProvider.get(), this.textSpanFormatterProvider.get(), this.contentPathProviderProvider.get(), this.resourceTranslatorProvider.get(), this.lessonLabelFormatterProvider.get());
   }
}
