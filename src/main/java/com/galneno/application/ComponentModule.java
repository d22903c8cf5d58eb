/*
 * Pairs each interface the app asks for with the concrete class that implements it, constructing a
 * new instance on every call and passing the received collaborators straight into the constructor.
 * Some methods consume what others here return (UnitMapper, UnitProgressFinder, PathChunkScorer,
 * LessonChunker, LabelFormatter), so whoever calls this module must obtain those first. The nested
 * ExposedComponents interface lists accessors for most of these products. Factories in this
 * package, such as ScreenFactory2Factory, call the package-private provide methods directly.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import android.content.res.Resources;


import rosetta.RecognizerFactory;
import rosetta.LabelFormatter;
import rosetta.Converter;
import rosetta.TrainingPlanMapper;
import rosetta.LessonDisplaySource;
import rosetta.SubtitleItemFormatter;
import rosetta.LanguageAbilityMapper;
import rosetta.CourseResolver;
import rosetta.LocalizedCourseResolver;
import rosetta.PracticeStore;
import rosetta.ItemFactory;
import rosetta.SubscriptionUtils;
import rosetta.SettingsItemMapper;
import rosetta.SessionFactory3;
import rosetta.SessionFactory3Impl;
import rosetta.LessonDisplaySourceImpl;
import rosetta.ScreenFactory2;
import rosetta.TrainingPlanMapper2;
import rosetta.LanguageItemMapper;
import rosetta.TrainingPlanMapperImpl;
import rosetta.LanguageViewModelMapper;
import rosetta.LanguageItemFactory;
import rosetta.LessonSessionFactory;
import rosetta.CourseItemMapper2;
import rosetta.ResultFactory;
import rosetta.ReminderInfoFactory;
import rosetta.ExerciseTextFormatter;
import rosetta.CourseItemMapper2Impl;
import rosetta.IntFloatFunction;
import rosetta.ResultFactoryImpl;
import rosetta.TrainingPlanMapper4;
import rosetta.PresenterFactory11;
import rosetta.SessionInfoSource;
import rosetta.TrainingPlanFactory;
import rosetta.ContentFactory;
import rosetta.PresenterFactory11Impl;
import rosetta.ContentPathProvider;
import rosetta.TrainingPlanViewModelFactory;
import rosetta.CourseModelOperations;
import rosetta.ContentFactoryImpl;
import rosetta.LocaleProvider;
import rosetta.RequestFactory2;
import rosetta.LessonLabelFormatter;
import rosetta.ResourceTranslator;
import rosetta.PathChunkScorer;
import rosetta.LessonDisplayHelper;
import rosetta.PathChunkScoreCalculator;
import rosetta.LinkParser;
import rosetta.CourseUnitSource;
import rosetta.ScheduleFactory;
import rosetta.ScheduleFactoryImpl;

/**
 * Holds no fields, so each method's result depends only on its arguments, and instances from
 * separate calls share nothing through this class.
 */
public final class ComponentModule {

  CourseItemMapper2 provideCourseItemMapper2() {
    return new CourseItemMapper2Impl();
  }

  /**
   * SessionFactory3Impl receives formatUtils before resourceUtils.
   */
  SessionFactory3 provideSessionFactory3(TextSpanFormatter formatUtils, ResourceProvider resourceUtils) {
    return new SessionFactory3Impl(formatUtils, resourceUtils);
  }

  /**
   * Unlike provideSessionFactory3, PresenterFactory11Impl takes resourceUtils first and
   * formatUtils second, matching this method's own parameter order.
   */
  PresenterFactory11 providePresenterFactory11(ResourceProvider resourceUtils, TextSpanFormatter formatUtils) {
    return new PresenterFactory11Impl(resourceUtils, formatUtils);
  }

  RecognizerFactory provideRecognizerFactory(ResourceProvider resourceUtils) {
    // The RecognizerFactory handed out is a TrainingPlanMapper built from resourceUtils alone; the
    // return stays typed as the interface, so changing the implementation touches only this line.
    return new TrainingPlanMapper(resourceUtils);
  }

  ScheduleFactory provideScheduleFactory(ResourceProvider resourceUtils, SessionInfoSource sessionInfoSource,
      TextSpanFormatter formatUtils) {
    // Arguments go to ScheduleFactoryImpl in the order received: resources, session info source,
    // then the span formatter.
    return new ScheduleFactoryImpl(resourceUtils, sessionInfoSource, formatUtils);
  }

  TrainingPlanFactory provideTrainingPlanFactory(ResourceProvider resourceUtils,
      CourseModelOperations courseModelOperations, LocaleProvider localeProvider, TextSpanFormatter formatUtils,
      ContentPathProvider contentPathProvider, ResourceTranslator resourceTranslator,
      LessonLabelFormatter lessonLabelFormatter) {
    // All seven collaborators are forwarded in the same order as this method declares them.
    return new TrainingPlanViewModelFactory(resourceUtils, courseModelOperations, localeProvider,
        formatUtils, contentPathProvider, resourceTranslator, lessonLabelFormatter);
  }

  /**
   * The method name ends in Service, but it yields a LessonDisplaySource, which ExposedComponents
   * offers as exposeLessonDisplaySource.
   */
  LessonDisplaySource provideLessonDisplayService(LessonDisplayHelper lessonDisplayHelper) {
    return new LessonDisplaySourceImpl(lessonDisplayHelper);
  }

  /**
   * ExposedComponents has no accessor for this product; inside this module it is consumed only as
   * a parameter of provideLessonsOverviewDataMapper.
   */
  com.galneno.ui.lessons.UnitProgressFinder provideUnitProgressFinder() {
    return new com.galneno.ui.lessons.DefaultUnitProgressFinder();
  }

  /**
   * The UnitMapper built here is the type both provideCourseRowsBuilder and
   * provideLessonsOverviewDataMapper take as input.
   */
  com.galneno.ui.units.UnitMapper provideUnitMapper() {
    return new com.galneno.ui.units.DefaultUnitMapper();
  }

  com.galneno.ui.welcome.AppsFlyerDeeplinkMapper provideAppsFlyerDeeplinkMapper() {
    return new com.galneno.ui.welcome.AppsFlyerDeeplinkMapperImpl();
  }

  com.galneno.ui.welcome.SignInErrorMessages provideSignInErrorMessages(ResourceProvider resourceUtils) {
    return new com.galneno.ui.welcome.ResourceSignInErrorMessages(resourceUtils);
  }

  LessonSessionFactory provideLessonSessionFactory(SessionInfoSource sessionInfoSource) {
    // The LessonSessionFactory is a ReminderInfoFactory that wraps the given SessionInfoSource.
    return new ReminderInfoFactory(sessionInfoSource);
  }

  com.galneno.ui.SreIndicatorMapper provideSreIndicatorMapper() {
    return new com.galneno.ui.DefaultSreIndicatorMapper();
  }

  /**
   * This method returns DownloadItemFactory, while provideLessonItemFactory2 returns
   * LessonItemFactory; only the numeric suffix separates their names, and ExposedComponents
   * mirrors both.
   */
  com.galneno.ui.audioonly.DownloadItemFactory provideLessonItemFactory() {
    return new com.galneno.ui.audioonly.DefaultLessonItemFactory();
  }

  com.galneno.ui.audioonly.LessonItemFactory provideLessonItemFactory2() {
    return new com.galneno.ui.audioonly.LessonItemFactoryImpl();
  }

  com.galneno.ui.audioonly.audiopathplayer.SoundListProvider provideSoundListProvider() {
    return new com.galneno.ui.audioonly.audiopathplayer.AudioPathItemsBuilder();
  }

  /**
   * Takes a UnitMapper, the type provideUnitMapper builds.
   */
  com.galneno.ui.managedownloads.CourseRowsBuilder provideCourseRowsBuilder(
      com.galneno.ui.units.UnitMapper unitMapper) {
    return new com.galneno.ui.managedownloads.DefaultCourseRowsBuilder(unitMapper);
  }

  ResultFactory provideResultFactory() {
    return new ResultFactoryImpl();
  }

  com.galneno.ui.deeplinking.DeepLinkParser provideDeepLinkParser(LinkParser linkParser,
      ResourceProvider resourceUtils) {
    return new com.galneno.ui.deeplinking.DeepLinkParserImpl(linkParser, resourceUtils);
  }

  /**
   * PathChunkScoreCalculator reads from the CourseUnitSource. The scorer type it yields is a
   * parameter of both provideLessonChunker and provideLessonsOverviewDataMapper.
   */
  PathChunkScorer providePathChunkScorer(CourseUnitSource courseUnitSource) {
    return new PathChunkScoreCalculator(courseUnitSource);
  }

  /**
   * Needs a PathChunkScorer, so providePathChunkScorer's product must exist first. No
   * ExposedComponents accessor returns a LessonChunker.
   */
  com.galneno.ui.corelessonchunking.LessonChunker provideLessonChunker(PathChunkScorer pathChunkScorer,
      CourseUnitSource courseUnitSource) {
    return new com.galneno.ui.corelessonchunking.GeneralPathChunker(pathChunkScorer, courseUnitSource);
  }

  com.galneno.ui.buylanguages.LanguagePurchaseMapper provideLanguagePurchaseMapper(
      ResourceProvider resourceUtils, ContentPathProvider contentPathProvider,
      SubscriptionUtils subscriptionUtils, TextSpanFormatter formatUtils) {
    return new com.galneno.ui.buylanguages.LanguagePurchaseMapper2(resourceUtils,
        contentPathProvider, subscriptionUtils, formatUtils);
  }

  /**
   * Needs no inputs; its LabelFormatter is the first parameter of provideItemFactory.
   */
  LabelFormatter provideLabelFormatter() {
    return new SubtitleItemFormatter();
  }

  /**
   * ExposedComponents returns this type as exposeLanguageItemProvider. It is the only method here
   * that receives Android Resources directly, alongside the ResourceProvider.
   */
  LanguageViewModelMapper provideResourceDependentService(ResourceProvider resourceUtils,
      ContentPathProvider contentPathProvider, Resources resources) {
    return new LanguageItemFactory(resourceUtils, contentPathProvider, resources);
  }

  com.galneno.ui.lessons.LessonsOverviewDataMapper provideLessonsOverviewDataMapper(
      com.galneno.ui.units.UnitMapper unitMapper, ResourceProvider resourceUtils,
      CourseUnitSource courseUnitSource, IntFloatFunction intFloatFunction,
      CourseModelOperations courseModelOperations, PracticeStore practiceStore,
      com.galneno.ui.lessons.UnitProgressFinder unitProgressFinder,
      com.galneno.ui.corelessonchunking.LessonChunker lessonChunker, PathChunkScorer pathChunkScorer) {
    // Nine collaborators are passed in parameter order. Four of them are types this module itself
    // builds: UnitMapper, UnitProgressFinder, LessonChunker and PathChunkScorer.
    return new com.galneno.ui.lessons.LessonPathAssembler(unitMapper, resourceUtils,
        courseUnitSource, intFloatFunction, courseModelOperations, practiceStore, unitProgressFinder,
        lessonChunker, pathChunkScorer);
  }

  ContentFactory provideContentFactory() {
    return new ContentFactoryImpl();
  }

  com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper providePhrasebookOverviewMapper(
      LocaleProvider localeProvider, ResourceProvider resourceUtils) {
    return new com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapperImpl(localeProvider,
        resourceUtils);
  }

  ItemFactory provideItemFactory(LabelFormatter labelFormatter, ResourceProvider resourceUtils) {
    // SettingsItemMapper receives the LabelFormatter first and the ResourceProvider second.
    return new SettingsItemMapper(labelFormatter, resourceUtils);
  }

  com.galneno.analytics.ErrorMessageResolver provideErrorMessageResolver() {
    return new com.galneno.analytics.SqrlErrorMessageResolver();
  }

  com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory provideSreWarningFactory() {
    return new com.galneno.pathplayer.presentation.srewarnings.DefaultSreWarningFactory();
  }

  com.galneno.ui.stories.dialog.StoryDialogBuilder provideStoryDialogBuilder(ResourceProvider resourceUtils) {
    return new com.galneno.ui.stories.dialog.StoryDialogPresenter(resourceUtils);
  }

  RequestFactory2 provideRequestFactory2() {
    // Here the return type is the concrete class itself, so callers depend on RequestFactory2
    // rather than on an interface.
    return new RequestFactory2();
  }

  CourseResolver provideCourseResolver() {
    return new LocalizedCourseResolver();
  }

  rosetta.ComponentHelper provideComponentHelper() {
    // Built with no inputs and absent from ExposedComponents.
    return new rosetta.ComponentHelper();
  }

  Converter provideConverter(ResourceProvider resourceUtils, TextSpanFormatter formatUtils) {
    // The Converter is a LanguageAbilityMapper fed resources and the span formatter in that order.
    return new LanguageAbilityMapper(resourceUtils, formatUtils);
  }

  /**
   * The gson parameter has the type com.google.gson.Gson, used as it stands. TrainingPlanMapperImpl
   * receives it unchanged.
   */
  TrainingPlanMapper2 provideTrainingPlanMapper2(com.google.gson.Gson gson) {
    // A new TrainingPlanMapperImpl is made on every call, even when the same Gson is passed.
    return new TrainingPlanMapperImpl(gson);
  }

  ExerciseTextFormatter provideExerciseTextFormatter(ResourceProvider resourceUtils,
      ResourceTranslator resourceTranslator, TextSpanFormatter formatUtils,
      ContentPathProvider contentPathProvider) {
    // TrainingPlanMapper4 receives resources, translator, span formatter and content path
    // provider, in the order this method takes them.
    return new TrainingPlanMapper4(resourceUtils, resourceTranslator, formatUtils, contentPathProvider);
  }

  ScreenFactory2 provideScreenFactory2(ContentPathProvider contentPathProvider) {
    // ScreenFactory2Factory in this package calls this method, so every get() there yields a new
    // LanguageItemMapper.
    return new LanguageItemMapper(contentPathProvider);
  }

  /**
   * Each accessor returns the type of one provide method above. UnitProgressFinder, LessonChunker,
   * LabelFormatter and ComponentHelper have no entry here, and some accessor names differ from
   * their provide methods.
   */
  public interface ExposedComponents {

    CourseItemMapper2 exposeCourseItemMapper2();

    SessionFactory3 exposeSessionFactory3();

    PresenterFactory11 exposePresenterFactory11();

    RecognizerFactory exposeRecognizerFactory();

    ScheduleFactory exposeScheduleFactory();

    TrainingPlanFactory exposeTrainingPlanFactory();

    LessonDisplaySource exposeLessonDisplaySource();

    com.galneno.ui.units.UnitMapper exposeUnitMapper();

    com.galneno.ui.welcome.AppsFlyerDeeplinkMapper exposeAppsFlyerDeeplinkMapper();

    com.galneno.ui.welcome.SignInErrorMessages exposeSignInErrorMessages();

    LessonSessionFactory exposeLessonSessionFactory();

    com.galneno.ui.SreIndicatorMapper exposeSreIndicatorMapper();

    com.galneno.ui.audioonly.DownloadItemFactory exposeLessonItemFactory();

    com.galneno.ui.audioonly.LessonItemFactory exposeLessonItemFactory2();

    com.galneno.ui.audioonly.audiopathplayer.SoundListProvider exposeSoundListProvider();

    com.galneno.ui.managedownloads.CourseRowsBuilder exposeCourseRowsBuilder();

    ResultFactory exposeResultFactory();

    com.galneno.ui.deeplinking.DeepLinkParser exposeDeepLinkParser();

    PathChunkScorer exposePathChunkScorer();

    com.galneno.ui.buylanguages.LanguagePurchaseMapper exposeLanguagePurchaseMapper();

    LanguageViewModelMapper exposeLanguageItemProvider();

    com.galneno.ui.lessons.LessonsOverviewDataMapper exposeLessonsOverviewDataMapper();

    ContentFactory exposeContentFactory();

    com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper exposePhrasebookOverviewMapper();

    ItemFactory exposeItemFactory();

    com.galneno.analytics.ErrorMessageResolver exposeErrorMessageResolver();

    com.galneno.pathplayer.presentation.srewarnings.SreWarningFactory exposeSreWarningFactory();

    com.galneno.ui.stories.dialog.StoryDialogBuilder exposeStoryDialogBuilder();

    RequestFactory2 exposeRequestFactory2();

    CourseResolver exposeCourseResolver();

    Converter exposeConverter();

    TrainingPlanMapper2 exposeTrainingPlanMapper2();

    ExerciseTextFormatter exposeExerciseTextFormatter();

    ScreenFactory2 exposeScreenFactory2();
  }
}
