/*
 * Supplies a PathStepMerger that DomainModule builds from a CourseRepository2 and a
 * UserRepository2. Both repositories are kept as providers and looked up only when get() runs. The
 * static proxy method forwards them to the module and returns its result after
 * Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import com.galneno.domain.interactor.PathStepMerger;

import javax.inject.Provider;

import rosetta.CourseRepository2;
import rosetta.UserRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class PathStepMergerFactory implements Factory<PathStepMerger> {
  private final DomainModule module;

  /**
   * Both repository fields hold providers rather than instances, which defers each lookup until
   * get().
   */
  private final Provider<CourseRepository2> courseRepository2Provider;

  private final Provider<UserRepository2> userRepository2Provider;

  public PathStepMergerFactory(DomainModule module,
      Provider<CourseRepository2> courseRepository2Provider,
      Provider<UserRepository2> userRepository2Provider) {  
    this.module = module;  this.courseRepository2Provider = courseRepository2Provider;  this.userRepository2Provider = userRepository2Provider;  
  }

  public static PathStepMergerFactory create(DomainModule module,
      Provider<CourseRepository2> courseRepository2Provider,
      Provider<UserRepository2> userRepository2Provider) {  
    return new PathStepMergerFactory(module, courseRepository2Provider, userRepository2Provider);
  }

  /**
   * This is static so a caller holding both repositories can obtain a merger without constructing
   * the factory.
   */
  public static PathStepMerger proxyProvidePathStepMerger(DomainModule module,
      CourseRepository2 courseRepository2, UserRepository2 userRepository2) {  
    PathStepMerger merger = module.providePathStepMerger(courseRepository2, userRepository2);
    Preconditions2.checkNonNullProvidesReturn(merger);
    return merger;
  }

  @Override
  public PathStepMerger get() {  
    // The course repository is resolved before the user repository, following Java's left-to-right
    // argument order. A failure in the first lookup prevents the second lookup and the module
    // call.
    return proxyProvidePathStepMerger(module, courseRepository2Provider.get(), userRepository2Provider.get());  
  }
}
