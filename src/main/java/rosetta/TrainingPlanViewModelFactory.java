/*
 * Builds the view models for a training-plan screen from learning items paired with progress,
 * grouped by week and, inside a week, by the day key each item returns from getLength().
 * createTrainingPlanView runs every week through buildWeeks, which adds a congrats row for fully
 * passed weeks and a header before each day's first item, and counts days per week via
 * summarizeWeeks. createTrainingPlanItemView keeps one day's items and adds a weekly progress
 * header and a next-step button. mapLearningItems sends each item, by its domain type, to one of
 * four builders that resolve titles, lock flags and download states.
 */
package rosetta;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.galneno.core.Language;
import com.galneno.core.utils.IndexUtils;
import com.galneno.domain.interactor.CourseConstants;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Segment;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanPhrasebookResult;
import com.galneno.ui.audioonly.DownloadItem;
import com.galneno.ui.trainingplan.DailyProgressViewModel;
import com.galneno.ui.trainingplan.TrainingPlanCompletionAction;
import com.galneno.ui.trainingplan.TrainingPlanMessages;
import com.galneno.ui.trainingplan.TrainingPlanMilestoneCompletionViewModel;
import com.galneno.ui.trainingplan.TrainingPlanWeekCompletedCongratsMessage;
import com.galneno.ui.trainingplan.TrainingPlanWelcomeMessage;
import com.galneno.ui.trainingplan.WeeklyProgressViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class TrainingPlanViewModelFactory implements TrainingPlanFactory {

  private final ResourceProvider resourceUtils;
  private final CourseModelOperations courseUtils;
  private final LocaleProvider localeProvider;
  private final TextSpanFormatter stringUtils;
  private final ContentPathProvider languageMappingUtils;
  private final ResourceTranslator trainingPlanUtils;
  private final LessonLabelFormatter generalPathUtils;
  /**
   * Scratch buffer for week-completed congrats text, shared by every call on this factory.
   * buildWeeks clears it before each use and copies its contents into a new SpannableString, so no
   * returned message keeps a reference to the buffer and text from one week cannot carry into the
   * next.
   */
  private final SpannableStringBuilder messageBuilder;

  /**
   * All seven collaborators are required; messageBuilder is the only state created here rather
   * than injected.
   */
  public TrainingPlanViewModelFactory(
      ResourceProvider resourceUtils,
      CourseModelOperations courseUtils,
      LocaleProvider localeProvider,
      TextSpanFormatter stringUtils,
      ContentPathProvider languageMappingUtils,
      ResourceTranslator trainingPlanUtils,
      LessonLabelFormatter generalPathUtils) {
    Preconditions5.checkNotNullParameter(resourceUtils, "resourceUtils");
    Preconditions5.checkNotNullParameter(courseUtils, "courseUtils");
    Preconditions5.checkNotNullParameter(localeProvider, "localeProvider");
    Preconditions5.checkNotNullParameter(stringUtils, "stringUtils");
    Preconditions5.checkNotNullParameter(languageMappingUtils, "languageMappingUtils");
    Preconditions5.checkNotNullParameter(trainingPlanUtils, "trainingPlanUtils");
    Preconditions5.checkNotNullParameter(generalPathUtils, "generalPathUtils");
    this.resourceUtils = resourceUtils;
    this.courseUtils = courseUtils;
    this.localeProvider = localeProvider;
    this.stringUtils = stringUtils;
    this.languageMappingUtils = languageMappingUtils;
    this.trainingPlanUtils = trainingPlanUtils;
    this.generalPathUtils = generalPathUtils;
    this.messageBuilder = new SpannableStringBuilder();
  }

  @Override
  public TrainingPlanState createTrainingPlanView(
      TrainingPlanId trainingPlanId,
      int currentDay,
      RecommendedTrainingPlanDay recommendedDay,
      Map<Integer, ? extends List<TrainingPlanLearningItemWithProgress>> trainingPlanLearningItemsWithProgressGroupedByWeek,
      TrainingPlanPhrasebookResult trainingPlanPhrasebookResult,
      List<Course> courses,
      ContentIndex audioIntroLocale,
      Map<Story, ? extends DownloadStatus> storyDescriptors,
      List<Segment> audioLessonDescriptors,
      CourseAccess extendedLearningAvailability,
      CourseAccess.AccessLevel audioOnlyStatus,
      CourseAccess.AccessLevel storyStatus,
      String recommendedNextTrainingPlanItemId,
      String firstTrainingPlanItemId,
      boolean trainingPlanItemsPreview,
      Language languageIdentifier,
      TrainingPlanVariant unlockedUnitLessonsRules) {
    Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
    Preconditions5.checkNotNullParameter(recommendedDay, "recommendedDay");
    Preconditions5.checkNotNullParameter(
        trainingPlanLearningItemsWithProgressGroupedByWeek,
        "trainingPlanLearningItemsWithProgressGroupedByWeek");
    Preconditions5.checkNotNullParameter(trainingPlanPhrasebookResult, "trainingPlanPhrasebookResult");
    Preconditions5.checkNotNullParameter(courses, "courses");
    Preconditions5.checkNotNullParameter(audioIntroLocale, "audioIntroLocale");
    Preconditions5.checkNotNullParameter(storyDescriptors, "storyDescriptors");
    Preconditions5.checkNotNullParameter(audioLessonDescriptors, "audioLessonDescriptors");
    Preconditions5.checkNotNullParameter(
        extendedLearningAvailability, "extendedLearningAvailability");
    Preconditions5.checkNotNullParameter(audioOnlyStatus, "audioOnlyStatus");
    Preconditions5.checkNotNullParameter(storyStatus, "storyStatus");
    Preconditions5.checkNotNullParameter(
        recommendedNextTrainingPlanItemId, "recommendedNextTrainingPlanItemId");
    Preconditions5.checkNotNullParameter(
        firstTrainingPlanItemId, "firstTrainingPlanItemId");
    Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");
    Preconditions5.checkNotNullParameter(
        unlockedUnitLessonsRules, "unlockedUnitLessonsRules");
    // The header week comes from the recommended day, not from the keys of the grouped map, so
    // nothing here ties it to a week that has items.
    int currentWeek = recommendedDay.getWeek();
    List<TrainingPlanItemWeekViewModel> weeks = buildWeeks(
        trainingPlanId,
        currentDay,
        recommendedDay,
        trainingPlanLearningItemsWithProgressGroupedByWeek,
        trainingPlanPhrasebookResult,
        courses,
        audioIntroLocale,
        storyDescriptors,
        audioLessonDescriptors,
        extendedLearningAvailability,
        audioOnlyStatus,
        storyStatus,
        recommendedNextTrainingPlanItemId,
        firstTrainingPlanItemId,
        trainingPlanItemsPreview,
        languageIdentifier,
        unlockedUnitLessonsRules);
    // A HashMap carries no iteration order, unlike the week list from buildWeeks; only its keys
    // identify the weeks.
    Map<Integer, TrainingPlanState.WeekProgress> availableWeeks = new HashMap<>();

    for (Map.Entry<Integer, ? extends List<TrainingPlanLearningItemWithProgress>> weekEntry :
        trainingPlanLearningItemsWithProgressGroupedByWeek.entrySet()) {
      int week = ((Number) weekEntry.getKey()).intValue();
      // summarizeWeeks yields one entry per distinct day key in this week, so daysCount counts
      // days, not items. Example: items on days 1,1,2,3 with both day-1 items and the day-3 item
      // passed and the day-2 item unpassed give daysCount 3 and completedDailyProgress 2.
      Map<Integer, DailyProgressViewModel> dailyProgress =
          this.summarizeWeeks(weekEntry.getValue());
      int daysCount = dailyProgress.size();

      // Only the size of this filtered copy is used; a day counts as completed when every one of
      // its items is passed, as decided in weekSummary.
      Map<Integer, DailyProgressViewModel> completedDailyProgressMap =
          new LinkedHashMap<>();
      for (Map.Entry<Integer, DailyProgressViewModel> dayEntry : dailyProgress.entrySet()) {
        if (dayEntry.getValue().isDayCompleted()) {
          completedDailyProgressMap.put(dayEntry.getKey(), dayEntry.getValue());
        }
      }
      int completedDailyProgress = completedDailyProgressMap.size();
      availableWeeks.put(
          week,
          new TrainingPlanState.WeekProgress(daysCount, completedDailyProgress));
    }
    // The plan's display name is the translation of its purpose value, derived the same way in
    // createTrainingPlanItemView.
    String trainingPlanName = trainingPlanUtils.translate(trainingPlanId.getPurpose());

    return new TrainingPlanState(
        trainingPlanId,
        trainingPlanName,
        currentWeek,
        weeks,
        availableWeeks,
        trainingPlanItemsPreview);
  }

  /**
   * Turns a week and an active day number into one overall position: week 3 with active day 2
   * gives 2*5+2 = 12, and week 1 day 1 gives 1. An active day of 0 in week 2 gives 5, the same
   * position as week 1 day 5.
   */
  @Override
  public int getTrainingPlanPosition(WeeklyProgressViewModel weeklyProgressViewModel) {
    Preconditions5.checkNotNullParameter(
        weeklyProgressViewModel, "weeklyProgressViewModel");
    // Every week counts five days.
    return (weeklyProgressViewModel.getWeekNumber() - 1) * 5 +
           weeklyProgressViewModel.getActiveDayInAWeekNumber();
  }

  /**
   * Builds the skip-ahead confirmation dialog: the week selects the message pair, the title is
   * formatted with the day, and both button labels are fixed strings. The message pair is built
   * twice, once for each resource id it supplies.
   */
  @Override
  public SkipDayViewModel createLessonRoute(int trainingPlanDay, int trainingPlanWeek) {
    String title = resourceUtils.getFormattedString(
        TrainingPlanMessages.Companion.buildSkipToDayMessage(trainingPlanWeek)
            .getTitleStringRes(),
        trainingPlanDay);
    String message = resourceUtils.getStringById(
        TrainingPlanMessages.Companion.buildSkipToDayMessage(trainingPlanWeek)
            .getSubtitleStringRes());
    String positiveButtonText = resourceUtils.getStringById(
        R.string.training_plan_skip_to_day_positive);
    String negativeButtonText = resourceUtils.getStringById(
        R.string.training_plan_skip_to_day_negative);
    Preconditions5.checkNotNullExpressionValue(title, "title");
    Preconditions5.checkNotNullExpressionValue(
        message, "message");
    Preconditions5.checkNotNullExpressionValue(
        positiveButtonText, "positiveButtonText");
    Preconditions5.checkNotNullExpressionValue(
        negativeButtonText, "negativeButtonText");
    return new SkipDayViewModel(title, message, positiveButtonText,
                                   negativeButtonText);
  }

  @Override
  public TrainingPlanHomeViewModel createTrainingPlanItemView(
      TrainingPlanId trainingPlanId,
      int currentDay,
      int currentWeek,
      RecommendedTrainingPlanDay recommendedDay,
      List<TrainingPlanLearningItemWithProgress> trainingPlanLearningLearningItems,
      TrainingPlanPhrasebookResult trainingPlanPhrasebookResult,
      List<Course> courses,
      ContentIndex audioIntroLocale,
      Map<Story, ? extends DownloadStatus> storyDescriptors,
      List<Segment> audioLessonDescriptors,
      CourseAccess extendedLearningAvailability,
      CourseAccess.AccessLevel audioOnlyStatus,
      CourseAccess.AccessLevel storyStatus,
      String recommendedNextTrainingPlanItemId,
      String firstTrainingPlanItemId,
      boolean trainingPlanItemsPreview,
      String languageIdentifier,
      TrainingPlanVariant unlockedUnitLessonsRules) {
    Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
    Preconditions5.checkNotNullParameter(recommendedDay, "recommendedDay");
    Preconditions5.checkNotNullParameter(
        trainingPlanLearningLearningItems, "trainingPlanLearningLearningItems");
    Preconditions5.checkNotNullParameter(trainingPlanPhrasebookResult, "trainingPlanPhrasebookResult");
    Preconditions5.checkNotNullParameter(courses, "courses");
    Preconditions5.checkNotNullParameter(audioIntroLocale, "audioIntroLocale");
    Preconditions5.checkNotNullParameter(storyDescriptors, "storyDescriptors");
    Preconditions5.checkNotNullParameter(audioLessonDescriptors, "audioLessonDescriptors");
    Preconditions5.checkNotNullParameter(
        extendedLearningAvailability, "extendedLearningAvailability");
    Preconditions5.checkNotNullParameter(audioOnlyStatus, "audioOnlyStatus");
    Preconditions5.checkNotNullParameter(storyStatus, "storyStatus");
    Preconditions5.checkNotNullParameter(
        recommendedNextTrainingPlanItemId, "recommendedNextTrainingPlanItemId");
    Preconditions5.checkNotNullParameter(
        firstTrainingPlanItemId, "firstTrainingPlanItemId");
    Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");
    Preconditions5.checkNotNullParameter(
        unlockedUnitLessonsRules, "unlockedUnitLessonsRules");
    // Keeps only the items whose getLength() equals currentDay, the same day key summarizeWeeks
    // groups by; with no match the screen gets an empty item list while the weekly progress below
    // still covers the whole week.
    List<TrainingPlanLearningItemWithProgress> destination = new ArrayList<>();

    for (TrainingPlanLearningItemWithProgress element : trainingPlanLearningLearningItems) {
      if (element
              .getLearningItem()
              .getLength() == currentDay) {
        destination.add(element);
      }
    }

    List<TrainingPlanLearningItem> weekLearningItems =
        this.mapLearningItems(destination,
                              trainingPlanPhrasebookResult,
                              courses,
                              audioIntroLocale,
                              storyDescriptors,
                              audioLessonDescriptors,
                              extendedLearningAvailability,
                              audioOnlyStatus,
                              storyStatus,
                              recommendedNextTrainingPlanItemId,
                              firstTrainingPlanItemId,
                              trainingPlanItemsPreview,
                              unlockedUnitLessonsRules);
    // Weekly progress uses all of the week's items, not the filtered day, because it needs every
    // day's completion and the distinct day list; it also reads the first item, so this list must
    // not be empty.
    WeeklyProgressViewModel weeklyProgress = this.buildWeeklyProgress(
        trainingPlanLearningLearningItems,
        currentDay,
        trainingPlanId.getPurpose());
    // The button reads the current day's entry from the progress just built, so this call must
    // follow buildWeeklyProgress.
    TrainingPlanMilestoneCompletionViewModel startBtn =
        this.buildStartNextButton(currentDay, weeklyProgress,
                                  recommendedDay);
    String trainingPlanName = trainingPlanUtils.translate(trainingPlanId.getPurpose());
    // Checked on the mapped view items of the current day, so it inspects view types rather than
    // raw learning items.
    boolean isSoleAudioOnlyItem = this.isSoleAudioOnlyItem(weekLearningItems);

    // The language reaches resolveOriginCode as a String together with the PURCHASE origin; this
    // method takes the language as a String, while createTrainingPlanView and buildWeeks take a
    // Language.
    return new TrainingPlanHomeViewModel(
        trainingPlanId,
        trainingPlanName,
        weekLearningItems,
        weeklyProgress,
        startBtn,
        languageMappingUtils.resolveOriginCode(
            languageIdentifier, ContentPathProvider.PurchaseOrigin.PURCHASE),
        isSoleAudioOnlyItem,
        currentDay,
        currentWeek,
        trainingPlanItemsPreview);
  }

  /**
   * Produces one week view per map entry, in the map's own iteration order, each holding an
   * optional congrats row followed by day headers and mapped items. Every item of every week
   * passes through mapLearningItems, so an unsupported item type in any week aborts the whole
   * build.
   */
  public List<TrainingPlanItemWeekViewModel> buildWeeks(
      TrainingPlanId trainingPlanId,
      int currentDay,
      RecommendedTrainingPlanDay recommendedDay,
      Map<Integer, ? extends List<TrainingPlanLearningItemWithProgress>> trainingPlanLearningItemsWithProgressGroupedByWeek,
      TrainingPlanPhrasebookResult trainingPlanPhrasebookResult,
      List<Course> courses,
      ContentIndex audioIntroLocale,
      Map<Story, ? extends DownloadStatus> storyDescriptors,
      List<Segment> audioLessonDescriptors,
      CourseAccess extendedLearningAvailability,
      CourseAccess.AccessLevel audioOnlyStatus,
      CourseAccess.AccessLevel storyStatus,
      String recommendedNextTrainingPlanItemId,
      String firstTrainingPlanItemId,
      boolean trainingPlanItemsPreview,
      Language languageIdentifier,
      TrainingPlanVariant unlockedUnitLessonsRules) {
    Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
    Preconditions5.checkNotNullParameter(recommendedDay, "recommendedDay");
    Preconditions5.checkNotNullParameter(
        trainingPlanLearningItemsWithProgressGroupedByWeek,
        "trainingPlanLearningItemsWithProgressGroupedByWeek");
    Preconditions5.checkNotNullParameter(trainingPlanPhrasebookResult, "trainingPlanPhrasebookResult");
    Preconditions5.checkNotNullParameter(courses, "courses");
    Preconditions5.checkNotNullParameter(audioIntroLocale, "audioIntroLocale");
    Preconditions5.checkNotNullParameter(storyDescriptors, "storyDescriptors");
    Preconditions5.checkNotNullParameter(audioLessonDescriptors, "audioLessonDescriptors");
    Preconditions5.checkNotNullParameter(
        extendedLearningAvailability, "extendedLearningAvailability");
    Preconditions5.checkNotNullParameter(audioOnlyStatus, "audioOnlyStatus");
    Preconditions5.checkNotNullParameter(storyStatus, "storyStatus");
    Preconditions5.checkNotNullParameter(
        recommendedNextTrainingPlanItemId, "recommendedNextTrainingPlanItemId");
    Preconditions5.checkNotNullParameter(
        firstTrainingPlanItemId, "firstTrainingPlanItemId");
    Preconditions5.checkNotNullParameter(languageIdentifier, "languageIdentifier");
    Preconditions5.checkNotNullParameter(
        unlockedUnitLessonsRules, "unlockedUnitLessonsRules");
    ArrayList<TrainingPlanItemWeekViewModel> weeks = new ArrayList<>();

    for (Map.Entry<Integer, ? extends List<TrainingPlanLearningItemWithProgress>> weekEntry :
        trainingPlanLearningItemsWithProgressGroupedByWeek.entrySet()) {
      int week = ((Number) weekEntry.getKey()).intValue();
      List<TrainingPlanLearningItemWithProgress> weekItems = weekEntry.getValue();
      ArrayList weekViewItems = new ArrayList();

      // The week is completed when none of its items is left unpassed.
      boolean weekCompleted = true;
      // For an empty week the loop never runs and weekCompleted stays true, so that week still
      // receives a congrats row.
      for (TrainingPlanLearningItemWithProgress item : weekItems) {
        if (!item.getProgress().isPassed()) {
          weekCompleted = false;
          break;
        }
      }

      if (weekCompleted) {
        // The congrats text has two parts: a spanned heading from fromResourceWithSpans, then a
        // formatted sentence with the localized week value inserted. Appending both to the
        // SpannableStringBuilder keeps the heading's spans.
        TrainingPlanWeekCompletedCongratsMessage congratsMessage =
            TrainingPlanMessages.Companion.buildWeekCompletedCongratsMessage(week,
                                                                             languageIdentifier);
        SpannableString congratsText =
            stringUtils.fromResourceWithSpans(congratsMessage.getCompletedWeekCongratsMessageRes());
        Preconditions5.checkNotNullExpressionValue(congratsText,
            "stringUtils.boldAnnotatedText(weekCompletedCongratsMessage.completedWeekCongratsMessageRes)");
        String weekValue =
            stringUtils.getString2(congratsMessage.getYouveCompletedWeekMessageValueRes());
        Preconditions5.checkNotNullExpressionValue(weekValue,
            "stringUtils.getString(weekCompletedCongratsMessage.youveCompletedWeekMessageValueRes)");
        String completedWeekText =
            resourceUtils.getFormattedString(congratsMessage.getYouveCompletedWeekMessageRes(), weekValue);
        // Clearing first is needed because the builder outlives this call; without it the text of
        // the previous completed week would precede this one.
        this.messageBuilder.clear();
        this.messageBuilder.append(congratsText);
        this.messageBuilder.append(" ");
        this.messageBuilder.append(completedWeekText);
        // The contents are copied into a fresh SpannableString so later clears of the shared
        // builder leave this message intact.
        SpannableString message = new SpannableString(
            this.messageBuilder.subSequence(0, this.messageBuilder.length()));
        weekViewItems.add(new CongratsViewModel(message));
      }

      // Mapping runs after the congrats check, so a congrats row, when present, is always the
      // first entry of the week's list.
      List<TrainingPlanLearningItem> learningItems = this.mapLearningItems(weekItems,
                                                               trainingPlanPhrasebookResult,
                                                               courses,
                                                               audioIntroLocale,
                                                               storyDescriptors,
                                                               audioLessonDescriptors,
                                                               extendedLearningAvailability,
                                                               audioOnlyStatus,
                                                               storyStatus,
                                                               recommendedNextTrainingPlanItemId,
                                                               firstTrainingPlanItemId,
                                                               trainingPlanItemsPreview,
                                                               unlockedUnitLessonsRules);
      // A day header goes before the first item of each day.
      Set<Integer> addedDays = new LinkedHashSet<>();
      // Headers follow first appearance, not sorting: items on days 1,1,2 give header 1, item,
      // item, header 2, item, but days 1,2,1 give no second header for day 1, so items are
      // expected to arrive grouped by day.
      for (TrainingPlanLearningItem learningItem : learningItems) {
        int day = learningItem.getDay();
        if (!addedDays.contains(day)) {
          addedDays.add(day);
          weekViewItems.add(new TrainingPlanItemDayViewModel(day));
        }
        weekViewItems.add(learningItem);
      }
      // The week view receives one raw list mixing CongratsViewModel, TrainingPlanItemDayViewModel
      // and learning items, plus the completion flag.
      weeks.add(new TrainingPlanItemWeekViewModel(week, weekViewItems, weekCompleted));
    }
    return weeks;
  }

  /**
   * Groups one week's items by their getLength() day key in first-seen order, then replaces each
   * group with its weekSummary. Example: two day-4 items with one passed and an unpassed day-5
   * item give 4 → 1 of 2 and 5 → 0 of 1, neither completed. The day key is what weekSummary
   * receives as its weekNumber argument, and MapsKt.toMap keeps the order of the pairs.
   */
  private final Map<Integer, DailyProgressViewModel> summarizeWeeks(
      List<TrainingPlanLearningItemWithProgress> packageLearningProgress) {
    Map dailyProgressMap =
        new LinkedHashMap();

    for (TrainingPlanLearningItemWithProgress it : packageLearningProgress) {
      Integer length = it.getLearningItem().getLength();
      // A list is created on a key's first occurrence and later items are appended to it, so no
      // group is ever empty.
      Object list = dailyProgressMap.get(length);
      if (list == null) {
        list = new ArrayList();
        dailyProgressMap.put(length, list);
      }

      ((List) list).add(it);
    }

    // Presized to the group count; each entry becomes a Kotlin Pair of day key and summary.
    Collection tmpList = new ArrayList(dailyProgressMap.size());

    for (Object entryObject : dailyProgressMap.entrySet()) {
      Map.Entry entry = (Map.Entry) entryObject;
      tmpList.add(TuplesKt.to(entry.getKey(), this.weekSummary(((Number) entry.getKey())
                                                                   .intValue(),
                                                               (List) entry.getValue())));
    }

    return MapsKt.toMap(tmpList);
  }

  /**
   * Converts items in input order, one view per input item. An item is flagged recommended or
   * first when its describe() string equals the given id; every item is compared, so duplicate ids
   * would flag several items.
   */
  private final List<TrainingPlanLearningItem> mapLearningItems(
      List<TrainingPlanLearningItemWithProgress> trainingPlanLearningLearningItems,
      TrainingPlanPhrasebookResult trainingPlanPhrasebookResult,
      List<Course> courses,
      ContentIndex audioIntroLocale,
      Map<Story, ? extends DownloadStatus> storyDescriptors,
      List<Segment> audioLessonDescriptors,
      CourseAccess extendedLearningAvailability,
      CourseAccess.AccessLevel audioOnlyStatus,
      CourseAccess.AccessLevel storyStatus,
      String recommendedNextTrainingPlanItemId,
      String firstTrainingPlanItemId,
      boolean trainingPlanItemsPreview,
      TrainingPlanVariant unlockedUnitLessonsRules) {
    List<TrainingPlanLearningItem> items = new ArrayList<>();

    for (TrainingPlanLearningItemWithProgress learningItem : trainingPlanLearningLearningItems) {
      boolean isRecommendedNext =
          Preconditions5.areEqual(learningItem.getLearningItem().describe(), recommendedNextTrainingPlanItemId);
      boolean isFirst =
          Preconditions5.areEqual(learningItem.getLearningItem().describe(), firstTrainingPlanItemId);
      BaseUnit baseUnit = learningItem.getLearningItem();
      if (baseUnit instanceof CourseLearningItem) {
        items.add(
            this.createLessonItem(learningItem, isRecommendedNext, isFirst,
                                  unlockedUnitLessonsRules));
      } else if (baseUnit instanceof PhrasebookLearningItem) {
        // The locale key is fetched for each phrasebook item and selects the topic's localized
        // name.
        String translationLocale = this.localeProvider.getLocaleKey();
        Preconditions5.checkNotNullExpressionValue(translationLocale,
                                                         "localeProvider.translationLocale");
        items.add(this.createPhrasebookItem(learningItem,
                                            trainingPlanPhrasebookResult,
                                            isRecommendedNext, translationLocale,
                                            extendedLearningAvailability));
      } else if (baseUnit instanceof AudioCompanionItem) {
        items.add(this.createAudioItem(
            learningItem, courses, audioIntroLocale, audioLessonDescriptors,
            audioOnlyStatus, isRecommendedNext));
      } else {
        // Story is the last accepted type; any other type throws a RuntimeException naming the
        // item, which ends mapping of the whole list.
        if (!(baseUnit instanceof StoryLearningItem)) {
          throw new RuntimeException(
              Preconditions5.stringPlus(
                  "Unsupported training plan type: ",
                  learningItem.getLearningItem()));
        }

        items.add(this.createStoryItem(
            learningItem, storyDescriptors, storyStatus, isRecommendedNext));
      }
    }

    return items;
  }

  /**
   * Summarizes one day's items into passed count, scheduled count, the key given and completion
   * when both counts match. Example: 3 items with 2 passed give (2, 3, key, false); 2 of 2 give
   * true. An empty list returns the shared empty value instead, though summarizeWeeks never passes
   * one.
   */
  private final DailyProgressViewModel weekSummary(
      int weekNumber, List<TrainingPlanLearningItemWithProgress> progressList) {
    if (!progressList.isEmpty()) {
      Collection<TrainingPlanLearningItemWithProgress> passedItems = new ArrayList<>();

      for (TrainingPlanLearningItemWithProgress element : progressList) {
        if (element.getProgress().isPassed()) {
          passedItems.add(element);
        }
      }
      int passedCount = passedItems.size();
      int scheduledCount = progressList.size();

      return new DailyProgressViewModel(
          passedCount, scheduledCount, weekNumber, scheduledCount == passedCount);
    }
    return DailyProgressViewModel.Companion.getEmpty();
  }

  /**
   * Heading and subtitle for a completed day; the subtitle is the day-number format filled with
   * currentDay.
   */
  private final Pair<String, String> completedDayMessage(
      int currentDay) {
    return TuplesKt.to(
        resourceUtils.getStringById(
            R.string._training_plan_compl_day_hdg_1),
        resourceUtils.getFormattedString(
            R.string._training_plan_compl_day_num, currentDay));
  }

  /**
   * The heading comes from getSuffixedStringByName applied to the congratulations prefix string
   * and the plan name key; the subtitle embeds the ordinal week word, which for week numbers
   * outside 1 to 6 is the empty string resource.
   */
  private final Pair<String, String> completedWeekMessage(
      int trainingPlanWeek, String trainingPlanNameKey) {
    ResourceProvider msgCongratulations = resourceUtils;
    String headingTxt = msgCongratulations.getSuffixedStringByName(
        msgCongratulations.getStringById(R.string.congratulations_message_prefix), trainingPlanNameKey);
    String ordinalWeek = this.resourceUtils.getStringById(this.weekOrdinalStringRes(trainingPlanWeek));
    return TuplesKt.to(
        headingTxt, resourceUtils.getFormattedString(
                  R.string._training_plan_compl_wk_ordinal_num_week, ordinalWeek));
  }

  /**
   * True only for a list of exactly one item that is a view CourseLearningItem reporting
   * isGeneralLesson(); empty lists, longer lists and any other item type give false.
   */
  private final boolean isSoleAudioOnlyItem(List<? extends TrainingPlanLearningItem> packageLearningProgress) {
    if (packageLearningProgress.size() != 1) {
      return false;
    } else {
      TrainingPlanLearningItem item = packageLearningProgress.get(0);
      return item instanceof TrainingPlanLearningItem.CourseLearningItem
          && ((TrainingPlanLearningItem.CourseLearningItem) item).isGeneralLesson();
    }
  }

  /**
   * An oIndex of -1 means there is no second index, and the title is
   * IndexUtils.incrementedString(uIndex) alone; otherwise the formatter combines both.
   * createLessonItem passes the lesson index as uIndex and the chunk index as oIndex.
   */
  private final SpannableStringBuilder lessonTitle(
      int uIndex, int oIndex) {
    return oIndex != -1 ? new SpannableStringBuilder(this.generalPathUtils.format(uIndex, oIndex))
                          : new SpannableStringBuilder(
                                IndexUtils.incrementedString(uIndex));
  }

  /**
   * createLessonItem passes the lesson index as unitIndex and the chunk index as lessonIndex. A
   * chunk index other than -1 always takes formatType; with -1 the general path gets the
   * core-lesson label, a space and the incremented index, and every other path type gets its
   * presentable name.
   */
  private final String lessonPathTitle(String pathType, int unitIndex, int lessonIndex) {
    if (lessonIndex != -1) {
      return this.generalPathUtils.formatType(unitIndex, lessonIndex);
    }
    if (Preconditions5.areEqual(pathType, CourseConstants.GENERAL_PATH)) {
      return resourceUtils.getStringById(R.string._pathtype_core_lesson) + ' ' + IndexUtils.increment(unitIndex);
    }
    String pathName = resourceUtils.getStringById(
        LessonPathViewModel.PathType.fromPathType(pathType).presentableName);
    Preconditions5.checkNotNullExpressionValue(pathName,
                                              "resourceUtils.getString(LessonPathViewModel.PathType.fromPathType(pathType).presentableName)");
    return pathName;
  }

  /**
   * Minutes label filled from the item's getCount().
   */
  private final String durationText(CourseLearningItem learningItem) {
    return this.resourceUtils.getFormattedString(R.string.d_min,
                                                 learningItem.getCount());
  }

  /**
   * Joins the lesson-number label for the incremented lesson index and the unit title with a
   * bullet separator.
   */
  private final String lessonSubtitle(UnitInfo ui, int lIndex) {
    return resourceUtils.getFormattedString(
        R.string._pathdetails_lessonnumber_label,
        IndexUtils.increment(lIndex)) +
        " • " + resourceUtils.getStringById(ui.titleRes);
  }

  /**
   * Formats the phrase count; createPhrasebookItem passes the topic's expiry field as that count.
   */
  private final String phrasesCountLabel(long phrasebookCount) {
    return resourceUtils.getFormattedString(
        R.string._phrasebook_phrases_count, phrasebookCount);
  }

  /**
   * Builds the phrasebook view from the topic found by the item's topic id. When getPhrasebook()
   * is null no topic lookup happens at all, and the returned placeholder holds the result's
   * throwable.
   */
  public TrainingPlanLearningItem.PhrasebookLearningItem createPhrasebookItem(
      TrainingPlanLearningItemWithProgress phrasebookLearningItem,
      TrainingPlanPhrasebookResult trainingPlanPhrasebookResult,
      boolean recommendedNext,
      String locale,
      CourseAccess extendedLearningAvailability) {
    Preconditions5.checkNotNullParameter(phrasebookLearningItem, "phrasebookLearningItem");
    Preconditions5.checkNotNullParameter(trainingPlanPhrasebookResult, "trainingPlanPhrasebookResult");
    Preconditions5.checkNotNullParameter(locale, "locale");
    Preconditions5.checkNotNullParameter(
        extendedLearningAvailability, "extendedLearningAvailability");
    PhrasebookLearningItem learningItem =
        (PhrasebookLearningItem) phrasebookLearningItem.getLearningItem();
    PhrasebookProgress progress =
        (PhrasebookProgress) phrasebookLearningItem.getProgress();
    ItemGroup trainingPlanPhraseBook = trainingPlanPhrasebookResult.getPhrasebook();
    TrainingPlanLearningItem.PhrasebookLearningItem phrasebookItem;
    if (trainingPlanPhraseBook == null) {
      phrasebookItem = null;
    } else {
      // The topic's fields are read as stored: etag as icon resource, headers keyed by locale for
      // the name, expiry as phrase count, name as id and contentType as resource id.
      CacheEntry topic = trainingPlanPhraseBook.findItem(learningItem.getTopicId());
      String topicResource = topic.etag;
      String localizedName = topic.headers.get(locale);
      // A locale with no header entry gives an empty name rather than null.
      String topicName = localizedName == null ? "" : localizedName;
      long count = topic.expiry;
      int length = learningItem.getLength();
      // Any level other than UNLOCKED locks the item, so DEMO access locks it just as LOCKED does.
      boolean locked =
          extendedLearningAvailability.phrasebook != CourseAccess.AccessLevel.UNLOCKED;
      String topicId = topic.name;
      Preconditions5.checkNotNullExpressionValue(topicId, "topic.id");
      String topicResourceId = topic.contentType;
      Preconditions5.checkNotNullExpressionValue(topicResourceId, "topic.resourceId");
      Preconditions5.checkNotNullExpressionValue(topicResource, "iconResourceId");
      String phrasesCount = this.phrasesCountLabel(count);
      Preconditions5.checkNotNullExpressionValue(phrasesCount, "createPhrasesCountLabel(count)");
      phrasebookItem = new TrainingPlanLearningItem.PhrasebookLearningItem(learningItem.describe(),
                                                               topicId, topicResourceId, length,
                                                               topicResource, topicName,
                                                               phrasesCount, progress,
                                                               recommendedNext, locked,
                                                               null, 1024, null);
    }
    // Without a phrasebook an empty item carries the loading error.
    return phrasebookItem == null
        ? TrainingPlanLearningItem.PhrasebookLearningItem.copy$default(
            TrainingPlanLearningItem.PhrasebookLearningItem.Companion.getEmpty(), null, null, null, 0, null,
            null, null, null, false, false, trainingPlanPhrasebookResult.getThrowable(), 1023, null)
        : phrasebookItem;
  }

  /**
   * Builds a lesson view: the combined level and unit index selects the UnitInfo that supplies the
   * unit name and title resources, and the subtitle, title, path name and duration come from the
   * helpers above.
   */
  public TrainingPlanLearningItem.CourseLearningItem createLessonItem(
      TrainingPlanLearningItemWithProgress learningItemWithProgress,
      boolean recommendedNext,
      boolean isFirst,
      TrainingPlanVariant unlockedUnitLessonsRules) {
    Preconditions5.checkNotNullParameter(learningItemWithProgress, "learningItemWithProgress");
    Preconditions5.checkNotNullParameter(
        unlockedUnitLessonsRules, "unlockedUnitLessonsRules");
    CourseLearningItem learningItem =
        (CourseLearningItem)learningItemWithProgress.getLearningItem();
    CourseLearningItemProgress progress =
        (CourseLearningItemProgress) learningItemWithProgress.getProgress();
    // clampValue combines level index and unit index into one global unit index, used both for
    // UnitInfo.ofIndex and for the lock check, so both see the same unit.
    int globalIndex =
        this.courseUtils.clampValue(learningItem.getLevelIndex(), learningItem.getUnitIndex());
    UnitInfo unitInfo = UnitInfo.ofIndex(globalIndex);
    Preconditions5.checkNotNullExpressionValue(unitInfo, "getUnitViewModelMetaData(globalIndex)");

    String lessonName = this.lessonSubtitle(unitInfo, learningItem.getLessonIndex());
    SpannableStringBuilder lessonTitle = this.lessonTitle(learningItem.getLessonIndex(), learningItem.getChunkIndex());
    String lessonPathName = this.lessonPathTitle(
        learningItem.getPathType(), learningItem.getLessonIndex(),
        learningItem.getChunkIndex());

    String lessonDuration = this.durationText(learningItem);
    // LANGUAGE_UNLOCKED short-circuits, so no lesson of that variant is locked whatever its unlock
    // flags say.
    boolean lessonLocked =
        unlockedUnitLessonsRules != TrainingPlanVariant.LANGUAGE_UNLOCKED && this.isLessonLocked(
            globalIndex, learningItem, isFirst, unlockedUnitLessonsRules);

    return (new TrainingPlanLearningItem.CourseLearningItem(learningItem.describe(),
                                               learningItem.getLength(),
                                               learningItem.getLevelIndex(),
                                               learningItem.getUnitIndex(),
                                               lessonPathName,
                                               learningItem.getLessonIndex(),
                                               learningItem.getCount(),
                                               unitInfo.nameRes,
                                               lessonName, lessonTitle, lessonDuration,
                                               LessonPathViewModel.PathType.fromPathType(
                                                   learningItem.getPathType()),
                                               progress,
                                               recommendedNext,
                                               learningItem.getChunkIndex(),
                                               lessonLocked));
  }

  /**
   * Applies one rule in fixed priority: the first-item rule wins over the general-path rule, which
   * wins over the plain unit-lesson rule. Example: with both flags set, a lesson missing from the
   * unlocked set but marked first stays open, even on a non-general path.
   */
  private final boolean isLessonLocked(
      int unitIndex, CourseLearningItem learningItem, boolean isFirst,
      TrainingPlanVariant unlockedUnitLessonsRules) {
    return unlockedUnitLessonsRules.getUnlockOnlyFirstItemInTp()
               ? this.isLockedUnlessFirst(unitIndex,
                                          learningItem.getLessonIndex(), isFirst,
                                          unlockedUnitLessonsRules)
               : (unlockedUnitLessonsRules.getUnlockOnlyGeneralPath()
                         ? this.isGeneralPathLocked(learningItem.getPathType(), unitIndex,
                                                    learningItem.getLessonIndex(),
                                                    unlockedUnitLessonsRules)
                         : this.isUnitLessonLocked(
                               unitIndex, learningItem.getLessonIndex(),
                               unlockedUnitLessonsRules));
  }

  /**
   * Builds a story view: the descriptor is matched by story id among the map's keys, falling back
   * to Story.EMPTY; its cover image and title fill the view, and the locked flag is exactly
   * whether the resolved status is LOCKED.
   */
  public TrainingPlanLearningItem.StoryLearningItem createStoryItem(
      TrainingPlanLearningItemWithProgress storyLearningLearningItem,
      Map<Story, ? extends DownloadStatus> storyDescriptors,
      CourseAccess.AccessLevel storyStatus, boolean recommendedNext) {
    Preconditions5.checkNotNullParameter(
        storyLearningLearningItem, "storyLearningLearningItem");
    Preconditions5.checkNotNullParameter(storyDescriptors, "storyDescriptors");
    Preconditions5.checkNotNullParameter(storyStatus, "storyStatus");
    StoryLearningItem learningItem =
        (StoryLearningItem)storyLearningLearningItem.getLearningItem();
    StoryLearningItemProgress progress =
        (StoryLearningItemProgress)storyLearningLearningItem.getProgress();
    Story storyDescriptor = this.findStoryDescriptor(storyDescriptors.keySet(), learningItem);
    String storyImageResourceId = storyDescriptor.coverImageResourceId;
    String storyName = storyDescriptor.title;
    String storyDuration = this.resourceUtils.getFormattedString(R.string.d_min,
                                                                 learningItem.getCount());

    // The unit index is converted to a display number and passed as the unit argument, so the demo
    // check in resolveStoryStatus compares display numbers with 1.
    int displayWeek = this.toDisplayNumber(learningItem.getUnitIndex());
    // The map may hold no status for the matched descriptor; resolveStoryStatus then treats the
    // null as available for download unless the access level locks it.
    DownloadStatus downloadStatus =
        this.resolveStoryStatus(storyDescriptors.get(storyDescriptor),
                                storyStatus,
                                displayWeek,
                                this.toDisplayNumber(
                                    learningItem.getLessonIndex()));

    return (new TrainingPlanLearningItem.StoryLearningItem(learningItem.describe(),
                                              storyDescriptor.id,
                                              learningItem.getLevelIndex(),
                                              learningItem.getUnitIndex(),
                                              learningItem.getLessonIndex(),
                                              learningItem.getLength(), storyName,
                                              storyImageResourceId, storyDuration,
                                              downloadStatus, progress,
                                              recommendedNext,
                                              downloadStatus ==
                                                  DownloadStatus.LOCKED));
  }

  /**
   * Builds an audio companion view from four lookups: the course whose sortOrder matches the
   * display level number, the unit whose number equals the combined unit index, the lesson whose
   * index equals the item's lesson index, and the intro track found by display lesson and unit
   * numbers. The first three fall back to an EMPTY value when nothing matches.
   */
  public TrainingPlanLearningItem.AudioCompanionLearningItem createAudioItem(
      TrainingPlanLearningItemWithProgress learningItemWithProgress,
      List<Course> courses,
      ContentIndex audioIntroLocale,
      List<Segment> audioLessonDescriptors,
      CourseAccess.AccessLevel audioOnlyStatus, boolean recommendedNext) {
    Preconditions5.checkNotNullParameter(learningItemWithProgress, "learningItemWithProgress");
    Preconditions5.checkNotNullParameter(courses, "courses");
    Preconditions5.checkNotNullParameter(audioIntroLocale, "audioIntroLocale");
    Preconditions5.checkNotNullParameter(audioLessonDescriptors, "audioLessonDescriptors");
    Preconditions5.checkNotNullParameter(audioOnlyStatus, "audioOnlyStatus");
    AudioCompanionItem learningItem =
        (AudioCompanionItem)learningItemWithProgress.getLearningItem();
    AudioCompanionItemProgress progress =
        (AudioCompanionItemProgress)learningItemWithProgress.getProgress();
    Course course = this.findCourseByIndex(courses, learningItem.getLevelIndex());
    int unitIndex = this.courseUtils.clampValue(learningItem.getLevelIndex(), learningItem.getUnitIndex());
    List<Unit> units = course.units;
    Preconditions5.checkNotNullExpressionValue(units,
                                              "course.units");
    Unit unit = this.findUnit(units, unitIndex);
    List<Lesson> lessons = unit.lessons;
    Preconditions5.checkNotNullExpressionValue(lessons,
                                              "unit.courseUnitLessons");
    // The matched lesson's name field serves as the icon resource id.
    String iconResourceId =
        this.findLesson(lessons, learningItem.getLessonIndex()).name;
    // findStory receives the display lesson number first and the display unit number second; the
    // unit and lesson numbers stored on the returned track then drive both the unlock check and
    // the descriptor lookup.
    StoryInfo trackItem = audioIntroLocale.findStory(this.toDisplayNumber(learningItem.getLessonIndex()),
                                                     this.toDisplayNumber(unitIndex));
    String lessonHeading = trackItem.description;
    String lessonTitle = trackItem.name;

    String lessonDuration =
        this.resourceUtils.getFormattedString(R.string.d_min, learningItem.getCount());

    int lessonDay = learningItem.getLength();
    boolean audioOnlyUnlocked =
        this.isAudioOnlyUnlocked(trackItem.unitNumber, trackItem.lessonIndex, audioOnlyStatus);
    Segment podcastDescriptor =
        this.findAudioLessonDescriptor(trackItem.unitNumber, trackItem.lessonIndex, audioLessonDescriptors);
    // The first argument is whether a descriptor was found: with audioOnlyUnlocked false, a found
    // descriptor gives DOWNLOADED and none gives AVAILABLE_FOR_DOWNLOAD, while true gives LOCKED
    // regardless.
    DownloadItem.DownloadStatus downloadStatus = this.audioDownloadStatus(podcastDescriptor != null,
                                                                  audioOnlyUnlocked);

    // The unit number shown comes from the matched Unit, converted to a display number, not from
    // the item itself.
    return (new TrainingPlanLearningItem.AudioCompanionLearningItem(
        learningItem.describe(), this.toDisplayNumber(learningItem.getLessonIndex()),
        this.toDisplayNumber(unit.number), lessonDay, iconResourceId, lessonHeading,
                                                       lessonTitle, lessonDuration,
                                                       downloadStatus, progress,
                                                       recommendedNext, audioOnlyUnlocked));
  }

  /**
   * Summarizes one week's items into the progress header. The list must hold at least one item,
   * because the week number is read from its first element with CollectionsKt.first, which throws
   * on an empty list.
   */
  private final WeeklyProgressViewModel buildWeeklyProgress(
      List<TrainingPlanLearningItemWithProgress> trainingPlanLearningLearningItems,
      int currentDay, String trainingPlanName) {
    Map<Integer, DailyProgressViewModel> dailyProgress =
        this.summarizeWeeks(trainingPlanLearningLearningItems);
    // The week is completed when every day in it is completed.
    boolean weekCompleted = true;
    for (DailyProgressViewModel dayProgress : dailyProgress.values()) {
      if (!dayProgress.isDayCompleted()) {
        weekCompleted = false;
        break;
      }
    }
    boolean isCurrentDayPassed = false;
    // A currentDay with no items has no entry in the map, so isCurrentDayPassed stays false.
    DailyProgressViewModel dailyItem = dailyProgress.get(currentDay);
    if (dailyItem != null) {
      isCurrentDayPassed = dailyItem.isDayCompleted();
    }
    int confetti = this.confettiResource();
    // The week number comes only from the first item's getCode(), so all items passed in are taken
    // to share one week.
    int weekNumber = CollectionsKt.first(trainingPlanLearningLearningItems)
        .getLearningItem().getCode();
    Collection<Integer> learningItemDays = new ArrayList<>(
        CollectionsKt.collectionSizeOrDefault(trainingPlanLearningLearningItems, 10));

    for (TrainingPlanLearningItemWithProgress item : trainingPlanLearningLearningItems) {
      learningItemDays.add(item.getLearningItem().getLength());
    }

    // Distinct days keep first-seen order, so activeDayInWeek is the current day's 1-based
    // position among them. Example: days 3,3,4,5 with currentDay 4 give [3,4,5] and 2; a
    // currentDay not present gives indexOf -1 and so 0.
    List days = CollectionsKt.distinct(learningItemDays);
    int activeDayInWeek = days.indexOf(currentDay) + 1;

    // introHeadings orders its checks, so a completed week overrides a completed day here.
    Pair<String, String> headings = this.introHeadings(weekCompleted,
                                                       weekNumber,
                                                       isCurrentDayPassed,
                                                       currentDay,
                                                       trainingPlanName);

    String msgTitle = headings.component1();
    String msgSubtitle = headings.component2();

    return new WeeklyProgressViewModel(weekCompleted, dailyProgress, msgTitle, msgSubtitle,
                                       confetti, weekNumber, days.size(), activeDayInWeek);
  }

  /**
   * Week completion wins over day completion, which wins over the per-day welcome message; only
   * the last branch uses TrainingPlanMessages, keyed by the day number.
   */
  private final Pair<String, String> introHeadings(
      boolean weekCompleted, int trainingPlanWeek, boolean isDayCompleted, int trainingPlanDay,
      String trainingPlanNameKey) {
    if (weekCompleted) {
      return this.completedWeekMessage(trainingPlanWeek, trainingPlanNameKey);
    } else if (isDayCompleted) {
      return this.completedDayMessage(trainingPlanDay);
    } else {
      TrainingPlanWelcomeMessage welcomeMessage =
          TrainingPlanMessages.Companion.getDayMessage(trainingPlanDay);
      return TuplesKt.to(
          this.resourceUtils.getStringById(welcomeMessage.getTitleStringRes()),
          this.resourceUtils.getStringById(welcomeMessage.getSubtitleStringRes()));
    }
  }

  /**
   * Picks the call to action after a milestone. Both active variants require a recommended day
   * other than the default one: a completed week offers the recommended week, otherwise a
   * completed current day offers the recommended day, and anything else returns EMPTY. Example:
   * week done and recommended week 3 give the start-next-week label formatted with 3.
   */
  private final TrainingPlanMilestoneCompletionViewModel buildStartNextButton(
      int currentDay, WeeklyProgressViewModel weeklyProgressViewModel,
      RecommendedTrainingPlanDay recommendedDay) {
    DailyProgressViewModel progress =
        weeklyProgressViewModel.getDailyProgress().get(currentDay);
    // A current day absent from the progress map falls back to the empty progress value.
    if (progress == null) {
      progress = DailyProgressViewModel.Companion.getEmpty();
    }
    if (weeklyProgressViewModel.isWeekCompleted() && !Preconditions5.areEqual(
                                                          recommendedDay,
                                                          RecommendedTrainingPlanDay.Companion.getDefaultDay())) {
      return new TrainingPlanMilestoneCompletionViewModel(
          this.resourceUtils.getFormattedString(R.string._training_plan_compl_wk_start_next_wk_num,
                                                recommendedDay.getWeek()), TrainingPlanCompletionAction.START_NEW_WEEK, recommendedDay,
          this.resourceUtils.getStringById(R.string._training_plan_compl_wk_hdg_2),
          this.resourceUtils.getStringById(R.string._training_plan_compl_wk_msg_2),
          this.confettiResource());
    } else {
      return progress.isDayCompleted() && !Preconditions5.areEqual(
          recommendedDay,
          RecommendedTrainingPlanDay.Companion.getDefaultDay()) ? new TrainingPlanMilestoneCompletionViewModel(
          this.resourceUtils.getFormattedString(R.string._training_plan_compl_day_start_next_day_num,
                                                recommendedDay.getDay()), TrainingPlanCompletionAction.START_NEW_DAY, recommendedDay,
          this.resourceUtils.getStringById(R.string._training_plan_compl_day_hdg_2),
          this.resourceUtils.getStringById(R.string._training_plan_compl_day_msg_2),
          this.confettiResource()) : TrainingPlanMilestoneCompletionViewModel.EMPTY;
    }
  }

  /**
   * Converts an index through IndexUtils.increment; the result is compared with display-side
   * numbers such as Course.sortOrder and with 1 in the demo checks.
   */
  private final int toDisplayNumber(int number) {
    return IndexUtils.increment(number);
  }

  /**
   * Linear search for the first course whose sortOrder equals the display number of the level
   * index; with no match it returns Course.EMPTY instead of null, so callers always receive an
   * object.
   */
  private final Course findCourseByIndex(
      List<Course> courses, int levelIndex) {
    Course found = null;
    for (Course it : courses) {
      if (it.sortOrder == this.toDisplayNumber(levelIndex)) {
        found = it;
        break;
      }
    }

    if (found == null) {
      found = Course.EMPTY;
      Preconditions5.checkNotNullExpressionValue(found, "EMPTY");
    }

    return found;
  }

  /**
   * Compares unit.number directly with the given index, with no conversion, and returns Unit.EMPTY
   * when nothing matches; only the first match is used.
   */
  private final Unit findUnit(List<Unit> units, int unitViewIndex) {
    Unit found = null;
    for (Unit it : units) {
      if (it.number == unitViewIndex) {
        found = it;
        break;
      }
    }

    if (found == null) {
      found = Unit.EMPTY;
      Preconditions5.checkNotNullExpressionValue(found, "EMPTY");
    }

    return found;
  }

  /**
   * Same first-match search over lessons by their index field, falling back to Lesson.EMPTY.
   */
  private final Lesson findLesson(List<Lesson> lessons, int lessonViewIndex) {
    Lesson found = null;
    for (Lesson it : lessons) {
      if (it.index == lessonViewIndex) {
        found = it;
        break;
      }
    }

    if (found == null) {
      found = Lesson.EMPTY;
      Preconditions5.checkNotNullExpressionValue(found, "EMPTY");
    }

    return found;
  }

  /**
   * Story ids are compared with areEqual, and Story.EMPTY is returned when no key matches.
   */
  private final Story findStoryDescriptor(Set<Story> storyDescriptors, StoryLearningItem learningItem) {
    Story found = null;
    for (Story it : storyDescriptors) {
      if (Preconditions5.areEqual(it.id,
                                 learningItem.getStoryId())) {
        found = it;
        break;
      }
    }

    if (found == null) {
      found = Story.EMPTY;
      Preconditions5.checkNotNullExpressionValue(found, "EMPTY");
    }

    return found;
  }

  /**
   * Unlike the other finders this returns null when nothing matches; a segment matches when its
   * start equals the unit number and its length equals the lesson index, and the caller only tests
   * for null.
   */
  private final Segment findAudioLessonDescriptor(int unitIndex, int lessonIndex, List<Segment> audioLessonDescriptors) {
    for (Segment it : audioLessonDescriptors) {
      if (it.start == unitIndex && it.length == lessonIndex) {
        return it;
      }
    }
    return null;
  }

  /**
   * The access level decides first: LOCKED always locks; DEMO opens only display unit 1, lesson 1
   * and locks the rest; other levels keep the given status. In each open case a null status
   * becomes AVAILABLE_FOR_DOWNLOAD. Example: DEMO with unit 1, lesson 2 gives LOCKED even when a
   * status is known.
   */
  private final DownloadStatus resolveStoryStatus(
      DownloadStatus storyStatus, CourseAccess.AccessLevel storyUnlockingStatus, int unitIndex,
      int lessonIndex) {
    DownloadStatus status;
    if (storyUnlockingStatus == CourseAccess.AccessLevel.LOCKED) {
      status = DownloadStatus.LOCKED;
    } else if (storyUnlockingStatus == CourseAccess.AccessLevel.DEMO) {
      status = unitIndex == 1 && lessonIndex == 1 ?
                 (storyStatus == null ?
                  DownloadStatus.AVAILABLE_FOR_DOWNLOAD :
                  storyStatus) : DownloadStatus.LOCKED;
    } else {
      status = storyStatus == null ?
                 DownloadStatus.AVAILABLE_FOR_DOWNLOAD :
                 storyStatus;
    }
    return status;
  }

  /**
   * One small confetti drawable is shared by the weekly progress header and both completion
   * buttons.
   */
  private final int confettiResource() {
    return R.drawable.completed_item_confetti_small;
  }

  /**
   * LOCKED wins whenever audioOnlyUnlocked is true; otherwise the recommended flag picks
   * DOWNLOADED over AVAILABLE_FOR_DOWNLOAD.
   */
  private final DownloadItem.DownloadStatus audioDownloadStatus(
      boolean recommended, boolean audioOnlyUnlocked) {
    return audioOnlyUnlocked ? DownloadItem.DownloadStatus.LOCKED :
           (recommended ? DownloadItem.DownloadStatus.DOWNLOADED :
           DownloadItem.DownloadStatus.AVAILABLE_FOR_DOWNLOAD);
  }

  /**
   * Weeks 1 to 5 map to their own ordinal strings and week 6 to the final-week string; any other
   * number, including 0 and 7, falls back to the empty string resource.
   */
  private final int weekOrdinalStringRes(int weekNumber) {
    int ordinalRes;
    switch(weekNumber) {
    case 1:
      ordinalRes = R.string._training_plan_compl_wk_ordinal_num_1;
      break;
    case 2:
      ordinalRes = R.string._training_plan_compl_wk_ordinal_num_2;
      break;
    case 3:
      ordinalRes = R.string._training_plan_compl_wk_ordinal_num_3;
      break;
    case 4:
      ordinalRes = R.string._training_plan_compl_wk_ordinal_num_4;
      break;
    case 5:
      ordinalRes = R.string._training_plan_compl_wk_ordinal_num_5;
      break;
    case 6:
      ordinalRes = R.string._training_plan_compl_wk_ordinal_num_final;
      break;
    default:
      ordinalRes = R.string.empty;
    }

    return ordinalRes;
  }

  /**
   * Returns true for LOCKED access, for DEMO access everywhere except unit 1 lesson 1, and false
   * for any other level; a true result makes audioDownloadStatus report LOCKED. Example: DEMO with
   * unit 2, lesson 1 gives true.
   */
  private final boolean isAudioOnlyUnlocked(
      int unitIndex, int lessonIndex, CourseAccess.AccessLevel audioOnlyStatus) {
    boolean firstLessonAvailable = unitIndex == 1 && lessonIndex == 1;
    switch(audioOnlyStatus) {
    case LOCKED:
      return true;
    case DEMO:
      // The demo leaves only the first lesson open.
      return !firstLessonAvailable;
    default:
      return false;
    }
  }

  /**
   * Locked only when the unit-lesson pair is absent from the unlocked set and the item is not the
   * first one, so under this rule the first item is always open. Membership relies on
   * UnlockedUnitLesson equality for the newly built pair.
   */
  private final boolean isLockedUnlessFirst(
      int unitIndex, int lessonIndex, boolean isFirst, TrainingPlanVariant unlockedUnitLessonsRules) {
    return !unlockedUnitLessonsRules.getUnlockedUnitLessons().contains(new UnlockedUnitLesson(unitIndex, lessonIndex)) && !isFirst;
  }

  /**
   * Plain rule: locked exactly when the unit-lesson pair is not in the unlocked set.
   */
  private final boolean isUnitLessonLocked(
      int unitIndex, int lessonIndex, TrainingPlanVariant unlockedUnitLessonsRules) {
    return !unlockedUnitLessonsRules.getUnlockedUnitLessons().contains(new UnlockedUnitLesson(unitIndex, lessonIndex));
  }

  /**
   * Stricter rule: open only when the pair is in the unlocked set and the path type is the general
   * path; any other path is locked even for an unlocked pair.
   */
  private final boolean isGeneralPathLocked(
      String pathType, int unitIndex, int lessonIndex, TrainingPlanVariant unlockedUnitLessonsRules) {
    return !unlockedUnitLessonsRules.getUnlockedUnitLessons().contains(new UnlockedUnitLesson(unitIndex, lessonIndex)) || !Preconditions5.areEqual(CourseConstants.GENERAL_PATH, pathType);
  }

}
