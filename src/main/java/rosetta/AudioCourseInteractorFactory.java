/*
 * Dependency-injection factory that supplies a CourseRepository2 by handing fourteen dependencies
 * to AppModule2.provideAudioCourseInteractor. An instance holds one Provider per dependency, and
 * each get() call pulls a value from every provider and passes them to the static provide method.
 * create and the constructor are interchangeable ways to build the factory, and provide can also
 * be called directly with ready-made values. This class caches nothing, so each get() runs the
 * module method again.
 */
package rosetta;

import javax.inject.Provider;

import rx.Scheduler;

public final class AudioCourseInteractorFactory implements Factory<CourseRepository2> {
  private final AppModule2 module;
  /**
   * Three providers share the SaxResponseParser type, so swapping their order at any call site
   * still compiles but wires the wrong parser into the wrong slot.
   */
  private final Provider<SaxResponseParser> speechPreloaderProvider;
  private final Provider<SaxResponseParser> courseLocaleDownloaderProvider;
  private final Provider<SaxResponseParser> audioCourseVerifierProvider;
  private final Provider<CourseRepository5> audioCrsPackParserProvider;
  private final Provider<Transformer2> speechFileDownloaderProvider;
  private final Provider<ChunkListFactory> segmentAudioProvider;
  private final Provider<PlaybackFactory> premixtureHelperProvider;
  private final Provider<ContentRepository> audioUnpackerProvider;
  private final Provider<ContentRepository3> audioHelperProvider;
  private final Provider<Scheduler> workSchedulerProvider;
  private final Provider<LocaleProvider> audioCourseProvider;
  private final Provider<UserRepository> audioPackageProvider;
  private final Provider<ProgressRepository> audioCrsPackProvider;
  private final Provider<CourseModelOperations> courseLocaleProvider;

  /**
   * Only stores the providers; no provider is called until get() runs.
   */
  public AudioCourseInteractorFactory(
      AppModule2 module,
      Provider<SaxResponseParser> speechPreloaderProvider,
      Provider<SaxResponseParser> courseLocaleDownloaderProvider,
      Provider<SaxResponseParser> audioCourseVerifierProvider,
      Provider<CourseRepository5> audioCrsPackParserProvider,
      Provider<Transformer2> speechFileDownloaderProvider,
      Provider<ChunkListFactory> segmentAudioProvider,
      Provider<PlaybackFactory> premixtureHelperProvider,
      Provider<ContentRepository> audioUnpackerProvider,
      Provider<ContentRepository3> audioHelperProvider,
      Provider<Scheduler> workSchedulerProvider,
      Provider<LocaleProvider> audioCourseProvider,
      Provider<UserRepository> audioPackageProvider,
      Provider<ProgressRepository> audioCrsPackProvider,
      Provider<CourseModelOperations> courseLocaleProvider) {
    this.module = module;
    this.speechPreloaderProvider = speechPreloaderProvider;
    this.courseLocaleDownloaderProvider = courseLocaleDownloaderProvider;
    this.audioCourseVerifierProvider = audioCourseVerifierProvider;
    this.audioCrsPackParserProvider = audioCrsPackParserProvider;
    this.speechFileDownloaderProvider = speechFileDownloaderProvider;
    this.segmentAudioProvider = segmentAudioProvider;
    this.premixtureHelperProvider = premixtureHelperProvider;
    this.audioUnpackerProvider = audioUnpackerProvider;
    this.audioHelperProvider = audioHelperProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.audioCourseProvider = audioCourseProvider;
    this.audioPackageProvider = audioPackageProvider;
    this.audioCrsPackProvider = audioCrsPackProvider;
    this.courseLocaleProvider = courseLocaleProvider;
  }

  @Override
  public CourseRepository2 get() {
    // Every provider is asked for its value on each call, in the order of provide's parameters,
    // which must match provideAudioCourseInteractor's parameter order.
    return provide(
        module,
        speechPreloaderProvider.get(),
        courseLocaleDownloaderProvider.get(),
        audioCourseVerifierProvider.get(),
        audioCrsPackParserProvider.get(),
        speechFileDownloaderProvider.get(),
        segmentAudioProvider.get(),
        premixtureHelperProvider.get(),
        audioUnpackerProvider.get(),
        audioHelperProvider.get(),
        workSchedulerProvider.get(),
        audioCourseProvider.get(),
        audioPackageProvider.get(),
        audioCrsPackProvider.get(),
        courseLocaleProvider.get());
  }

  public static AudioCourseInteractorFactory create(
      AppModule2 module,
      Provider<SaxResponseParser> speechPreloaderProvider,
      Provider<SaxResponseParser> courseLocaleDownloaderProvider,
      Provider<SaxResponseParser> audioCourseVerifierProvider,
      Provider<CourseRepository5> audioCrsPackParserProvider,
      Provider<Transformer2> speechFileDownloaderProvider,
      Provider<ChunkListFactory> segmentAudioProvider,
      Provider<PlaybackFactory> premixtureHelperProvider,
      Provider<ContentRepository> audioUnpackerProvider,
      Provider<ContentRepository3> audioHelperProvider,
      Provider<Scheduler> workSchedulerProvider,
      Provider<LocaleProvider> audioCourseProvider,
      Provider<UserRepository> audioPackageProvider,
      Provider<ProgressRepository> audioCrsPackProvider,
      Provider<CourseModelOperations> courseLocaleProvider) {
    // Static factory equal to calling the constructor with the same arguments in the same order.
    return new AudioCourseInteractorFactory(module, speechPreloaderProvider, courseLocaleDownloaderProvider, audioCourseVerifierProvider, audioCrsPackParserProvider, speechFileDownloaderProvider, segmentAudioProvider, premixtureHelperProvider, audioUnpackerProvider, audioHelperProvider, workSchedulerProvider, audioCourseProvider, audioPackageProvider, audioCrsPackProvider, courseLocaleProvider);
  }

  public static CourseRepository2 provide(
      AppModule2 instance,
      SaxResponseParser speechPreloaderProvider,
      SaxResponseParser courseLocaleDownloaderProvider,
      SaxResponseParser audioCourseVerifierProvider,
      CourseRepository5 audioCrsPackParserProvider,
      Transformer2 speechFileDownloaderProvider,
      ChunkListFactory segmentAudioProvider,
      PlaybackFactory premixtureHelperProvider,
      ContentRepository audioUnpackerProvider,
      ContentRepository3 audioHelperProvider,
      Scheduler workSchedulerProvider,
      LocaleProvider audioCourseProvider,
      UserRepository audioPackageProvider,
      ProgressRepository audioCrsPackProvider,
      CourseModelOperations courseLocaleProvider) {
    // The module builds the repository; this factory only forwards the arguments positionally.
    CourseRepository2 repository =
        instance.provideAudioCourseInteractor(
            speechPreloaderProvider,
            courseLocaleDownloaderProvider,
            audioCourseVerifierProvider,
            audioCrsPackParserProvider,
            speechFileDownloaderProvider,
            segmentAudioProvider,
            premixtureHelperProvider,
            audioUnpackerProvider,
            audioHelperProvider,
            workSchedulerProvider,
            audioCourseProvider,
            audioPackageProvider,
            audioCrsPackProvider,
            courseLocaleProvider);
    // The module's result is passed to Preconditions2.checkNonNullProvidesReturn before being
    // returned, so every path through get() goes through this check.
    Preconditions2.checkNonNullProvidesReturn(repository);
    return repository;
  }
}
