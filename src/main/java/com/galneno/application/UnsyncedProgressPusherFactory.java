package com.galneno.application;

import com.galneno.domain.interactor.GetUnsyncedStoriesProgressUseCase;
import com.galneno.domain.interactor.UnsyncedAudioProgressInteractor;
import com.galneno.domain.interactor.UnsyncedProgressPusher;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.CourseRepository2;
import rosetta.Preconditions2;
import rosetta.ProgressRepository3;
import rosetta.ProgressRepository4;
import rosetta.GetUnsyncedPhrasebookProgressUseCase;

/**
 * Supplies UnsyncedProgressPusher from AppModule.provideUnsyncedProgressPusher. That method takes
 * six dependencies in a fixed order: sync source, ProgressRepository3, the unsynced-stories use
 * case, ProgressRepository4, the unsynced audio interactor and CourseRepository2.
 */
public final class UnsyncedProgressPusherFactory implements Factory<UnsyncedProgressPusher> {
    private final AppModule module;

  private final Provider<GetUnsyncedPhrasebookProgressUseCase> firstProvider;

  private final Provider<ProgressRepository3> secondProvider;

  private final Provider<GetUnsyncedStoriesProgressUseCase> thirdProvider;

  private final Provider<ProgressRepository4> fourthProvider;

  private final Provider<UnsyncedAudioProgressInteractor> fifthProvider;

  private final Provider<CourseRepository2> sixthProvider;

  public UnsyncedProgressPusherFactory(AppModule module, Provider<GetUnsyncedPhrasebookProgressUseCase> firstProvider,
      Provider<ProgressRepository3> secondProvider,
      Provider<GetUnsyncedStoriesProgressUseCase> thirdProvider,
      Provider<ProgressRepository4> fourthProvider,
      Provider<UnsyncedAudioProgressInteractor> fifthProvider,
      Provider<CourseRepository2> sixthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  public static UnsyncedProgressPusherFactory create(AppModule module,
      Provider<GetUnsyncedPhrasebookProgressUseCase> firstProvider, Provider<ProgressRepository3> secondProvider,
      Provider<GetUnsyncedStoriesProgressUseCase> thirdProvider,
      Provider<ProgressRepository4> fourthProvider,
      Provider<UnsyncedAudioProgressInteractor> fifthProvider,
      Provider<CourseRepository2> sixthProvider) {
    return new UnsyncedProgressPusherFactory(module, firstProvider, secondProvider, thirdProvider,
        fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * The two progress repositories sit second and fourth. Any reordering here, in create or in
   * get() has to stay in step with the module method.
   */
  public static UnsyncedProgressPusher provideInstance(AppModule module,
      GetUnsyncedPhrasebookProgressUseCase firstProvider, ProgressRepository3 secondProvider,
      GetUnsyncedStoriesProgressUseCase thirdProvider, ProgressRepository4 fourthProvider,
      UnsyncedAudioProgressInteractor fifthProvider, CourseRepository2 sixthProvider) {
    UnsyncedProgressPusher instance = module.provideUnsyncedProgressPusher(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    Preconditions2.checkNonNullProvidesReturn(instance);
    return instance;
  }

  /**
   * All six providers are drawn on every call, first to sixth, and a new pusher is requested each
   * time. This class keeps nothing between calls.
   */
  @Override
  public UnsyncedProgressPusher get() {
    return provideInstance(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }
}
