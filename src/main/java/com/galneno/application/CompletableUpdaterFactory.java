/*
 * Produces a CompletableUpdater from a CourseRepository4 and a UserRepository2, each drawn from
 * its own provider, via AppModule.provideCompletableUpdater. The static provide() does the work,
 * and get() only resolves the providers and delegates to it.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CompletableUpdater;

import javax.inject.Provider;

import rosetta.CourseRepository4;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CompletableUpdaterFactory implements Factory<CompletableUpdater> {
   private final AppModule module;
   private final Provider<CourseRepository4> courseRepository4Provider;
   private final Provider<UserRepository2> userRepository2Provider;
   
   /**
    * Stores both providers without calling them; nothing is resolved until get() runs.
    */
   public CompletableUpdaterFactory(final AppModule module, final Provider<CourseRepository4> courseRepository4Provider, final Provider<UserRepository2> userRepository2Provider) {
      this.module = module;
      this.courseRepository4Provider = courseRepository4Provider;
      this.userRepository2Provider = userRepository2Provider;
   }
   
   public static CompletableUpdaterFactory create(final AppModule module, final Provider<CourseRepository4> courseRepository4Provider, final Provider<UserRepository2> userRepository2Provider) {
      return new CompletableUpdaterFactory(module, courseRepository4Provider, userRepository2Provider);
   }
   
   /**
    * Course repository first, then user repository, as the module method declares; the two are
    * distinct types, so a swap would not compile.
    */
   public static CompletableUpdater provide(final AppModule module, final CourseRepository4 courseRepository4, final UserRepository2 userRepository2) {
      CompletableUpdater completableUpdater = module.provideCompletableUpdater(courseRepository4, userRepository2);
      Preconditions2.checkNonNullProvidesReturn(completableUpdater);
      return completableUpdater;
   }
   
   @Override
   public CompletableUpdater get() {
      // Java evaluates arguments left to right, so the course repository provider is queried
      // before the user repository provider on each call.
      return this.provide(this.module, this.courseRepository4Provider.get(), this.userRepository2Provider.get());
   }
}
