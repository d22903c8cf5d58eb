/*
 * Supplies a CourseRowsBuilder built by ComponentModule from a UnitMapper obtained through the
 * stored provider, and checks the result with Preconditions2 before returning it.
 */
package com.galneno.application;

import com.galneno.ui.managedownloads.CourseRowsBuilder;
import com.galneno.ui.units.UnitMapper;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseRowsBuilderFactory implements Factory<CourseRowsBuilder> {
   private final ComponentModule module;
   private final Provider<UnitMapper> provider;
   
   public CourseRowsBuilderFactory(final ComponentModule module, final Provider<UnitMapper> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static CourseRowsBuilderFactory create(final ComponentModule module, final Provider<UnitMapper> provider) {
      return new CourseRowsBuilderFactory(module, provider);
   }
   
   /**
    * The UnitMapper must already be resolved here; get() does that step, so a direct caller has to
    * do it instead.
    */
   public static CourseRowsBuilder provide(final ComponentModule module, final UnitMapper unitMapper) {
      CourseRowsBuilder courseRowsBuilder = module.provideCourseRowsBuilder(unitMapper);
      Preconditions2.checkNonNullProvidesReturn(courseRowsBuilder);
      return courseRowsBuilder;
   }
   
   @Override
   public CourseRowsBuilder get() {
      // No built CourseRowsBuilder is kept between calls.
      return this.provide(this.module, this.provider.get());
   }
}
