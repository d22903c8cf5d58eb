/*
 * Creates a TopicLoader from a CourseRepository2 and a LocaleProvider via
 * AppModule.provideTopicLoader, with get() resolving both providers and delegating to the static
 * provide().
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository2;
import rosetta.LocaleProvider;
import rosetta.TopicLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TopicLoaderFactory implements Factory<TopicLoader> {
   private final AppModule module;
   private final Provider<CourseRepository2> courseRepository2Provider;
   /**
    * A provider of LocaleProvider, hence the doubled name; get() unwraps it once to obtain the
    * LocaleProvider itself.
    */
   private final Provider<LocaleProvider> localeProviderProvider;
   
   public TopicLoaderFactory(final AppModule module, final Provider<CourseRepository2> courseRepository2Provider, final Provider<LocaleProvider> localeProviderProvider) {
      this.module = module;
      this.courseRepository2Provider = courseRepository2Provider;
      this.localeProviderProvider = localeProviderProvider;
   }
   
   public static TopicLoaderFactory create(final AppModule module, final Provider<CourseRepository2> courseRepository2Provider, final Provider<LocaleProvider> localeProviderProvider) {
      return new TopicLoaderFactory(module, courseRepository2Provider, localeProviderProvider);
   }
   
   /**
    * The repository comes first and the locale source second, matching the module method; the
    * Preconditions2 call runs before the return.
    */
   public static TopicLoader provide(final AppModule module, final CourseRepository2 courseRepository2, final LocaleProvider localeProvider) {
      TopicLoader topicLoader = module.provideTopicLoader(courseRepository2, localeProvider);
      Preconditions2.checkNonNullProvidesReturn(topicLoader);
      return topicLoader;
   }
   
   @Override
   public TopicLoader get() {
      // Both lookups run on every call; nothing is cached.
      return this.provide(this.module, this.courseRepository2Provider.get(), this.localeProviderProvider.get());
   }
}
