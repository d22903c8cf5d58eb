/*
 * Obtains a CourseLessonLocator from ServiceModule, feeding it a PracticeStore taken from the
 * injected provider, and returns the checked result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseLessonLocator;
import rosetta.PracticeStore;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseLessonLocatorFactory implements Factory<CourseLessonLocator> {
   /**
    * Named component, but it holds the ServiceModule whose method builds the locator.
    */
   private final ServiceModule component;
   private final Provider<PracticeStore> provider;
   
   public CourseLessonLocatorFactory(final ServiceModule component, final Provider<PracticeStore> provider) {
      this.component = component;
      this.provider = provider;
   }
   
   public static CourseLessonLocatorFactory create(final ServiceModule component, final Provider<PracticeStore> provider) {
      return new CourseLessonLocatorFactory(component, provider);
   }
   
   public static CourseLessonLocator provide(final ServiceModule component, final PracticeStore practiceStore) {
      // The module method that yields the locator is createRecorderConfig; renaming either side
      // must keep this call pointing at the method that returns CourseLessonLocator.
      CourseLessonLocator courseLessonLocator = component.createRecorderConfig(practiceStore);
      Preconditions2.checkNonNullProvidesReturn(courseLessonLocator);
      return courseLessonLocator;
   }
   
   @Override
   public CourseLessonLocator get() {
      // Resolves the PracticeStore and calls the module again on every invocation.
      return this.provide(this.component, this.provider.get());
   }
}
