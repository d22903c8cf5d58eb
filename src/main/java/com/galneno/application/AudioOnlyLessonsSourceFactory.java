/*
 * Produces an AudioOnlyLessonsSource by resolving a CourseRepository2 from its provider and
 * handing it to DomainModule.provideAudioOnlyLessonsSource. The provider is queried inside get,
 * not in the constructor, so the repository is looked up only when a source is requested.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.AudioOnlyLessonsSource;
import rosetta.CourseRepository2;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class AudioOnlyLessonsSourceFactory
  implements Factory<AudioOnlyLessonsSource>
{
  private final Provider<CourseRepository2> courseRepositoryProvider;
  private final DomainModule module;
  
  public AudioOnlyLessonsSourceFactory(DomainModule domainModule, Provider<CourseRepository2> courseRepositoryProvider)
  {
    module = domainModule;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }
  
  public static AudioOnlyLessonsSourceFactory create(DomainModule domainModule, Provider<CourseRepository2> courseRepositoryProvider)
  {
    return new AudioOnlyLessonsSourceFactory(domainModule, courseRepositoryProvider);
  }
  
  /**
   * Takes an already resolved repository, so callers can build a source without a Provider; the
   * result goes through Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static AudioOnlyLessonsSource proxyAudioOnlyLessonsSource(DomainModule domainModule, CourseRepository2 courseRepository)
  {
    AudioOnlyLessonsSource source = domainModule.provideAudioOnlyLessonsSource(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(source);
    return source;
  }
  
  @Override
  public AudioOnlyLessonsSource get()
  {
    return proxyAudioOnlyLessonsSource(module, courseRepositoryProvider.get());
  }
}
