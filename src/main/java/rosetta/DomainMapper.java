/*
 * Converts between domain objects and storage or request records in both directions, each method
 * building one target from one or two sources with no shared state. Booleans headed for records
 * become 1 or 0 through toInt, and integers read back become booleans through isPositive. Bookmark
 * positions are flattened by toBounds, and the two restore paths turn DEFAULT inputs into DEFAULT
 * outputs.
 */
package rosetta;

import com.galneno.course.domain.model.CourseSettings;

public final class DomainMapper implements DomainMapperContract {

  /**
   * Records store flags as integers: true becomes 1, false 0.
   */
  private int toInt(boolean value) {
    return value ? 1 : 0;
  }

  /**
   * Copies a bookmark's unit, lesson, occurrence and path type into a PathPosition, reading the
   * path type through getPathTypeOrEmpty.
   */
  private PathPosition toBounds(final CurriculumBookmark cue) {
    return new PathPosition(
            cue.getUnitIndex(),
            cue.getLessonIndex(),
            cue.getPathTypeOrEmpty(),
            cue.getOccurrence());
  }

  /**
   * Reverse of toInt: any value above zero reads as true, so 1 and 5 give true, while 0 and
   * negatives give false.
   */
  private boolean isPositive(int value) {
    return value > 0;
  }

  @Override
  public UserProfile toUserProfile(TextFlagPair pair) {
    return new UserProfile(pair.text, pair.flag);
  }

  @Override
  public PromptData markToScoreRecord(LessonMark mark) {
    // complete and laggedReviewPath go in as 1 or 0; the counts and deltaTime pass through
    // unchanged.
    return new PromptData(
            toInt(mark.complete),
            mark.scoreCorrect,
            mark.scoreIncorrect,
            mark.scoreSkipped,
            mark.numberOfChallenges,
            toInt(mark.laggedReviewPath),
            mark.deltaTime
    );
  }

  @Override
  public BookmarksRequest toBookmarkRecord(String result, CurriculumBookmark value, CurriculumBookmark source, String publicKey) {
    return new BookmarksRequest(
            result,
            toBounds(value),
            toBounds(source),
            publicKey);
  }

  @Override
  public CoursePreference2 toCoursePreference(CourseSettings preferences) {
    return new CoursePreference2(
            preferences.isCaseSensitive(),
            preferences.isPunctuationSensitive(),
            preferences.isDiacriticSensitive(),
            preferences.isUseSpeech(),
            preferences.getSpeechDifficulty(),
            preferences.getScriptSystem(),
            preferences.getKeyboardLayout()
    );
  }

  @Override
  public ScriptSystemRequest toTimestampRecord(String timestamp) {
    return new ScriptSystemRequest(timestamp);
  }

  @Override
  public CourseSettings toCourseSettings(CoursePreference2 preference, String result) {
    // Unlike restoreCourseSettings, this passes no created or updated timestamps and never returns
    // DEFAULT.
    return new CourseSettings(
            preference.caseSensitivity,
            result,
            preference.diacriticSensitivity,
            preference.keyboardLayout,
            preference.punctuationSensitivity,
            preference.scriptSystem,
            preference.speechDifficulty,
            preference.useSpeech
    );
  }

  @Override
  public SpeechSettingsRequest toSpeechSettingsRecord(SpeechRecognitionSettings resolution) {
    return new SpeechSettingsRequest(
            resolution.getSpeechRecognitionEnabled(),
            resolution.getSpeechRecognitionDifficulty()
    );
  }

  @Override
  public ValueTripleEntity toValueTripleEntity(ValueTriple value) {
    return new ValueTripleEntity(
            value.first,
            value.second,
            value.third
    );
  }

  @Override
  public LessonSettingsRecord toLessonSettingsRecord(LessonSettings settings) {
    return new LessonSettingsRecord(
            toInt(settings.getAutoAdvance()),
            toInt(settings.getConfirmOnQuit()),
            toInt(settings.getHighlightWords()),
            settings.getProperties()
    );
  }

  @Override
  public ValueTripleRecord toValueTripleRecord(ValueTriple value) {
    return new ValueTripleRecord(
            value.first,
            value.second,
            value.third
    );
  }

  @Override
  public BookmarksRequest toPlainBookmarkRecord(String value, CurriculumBookmark content, CurriculumBookmark locator) {
    return new BookmarksRequest(
            value,
            toBounds(content),
            toBounds(locator)
    );
  }

  @Override
  public PromptData elementToScoreRecord(LessonElement element) {
    // Same shape as markToScoreRecord, but the second flag slot carries speechWasEnabled and the
    // time slot carries updatedAt.
    return new PromptData(
            toInt(element.complete),
            element.scoreCorrect,
            element.scoreIncorrect,
            element.scoreSkipped,
            element.numberOfChallenges,
            toInt(element.speechWasEnabled),
            element.updatedAt
    );
  }

  @Override
  public PathScore snapshotToPathScore(ConfigSnapshot snapshot) {
    // Fills PathScore by position: flag becomes complete, left, top, right and height the four
    // counts, active the lagged-review flag, offset the delta time and level the version.
    return new PathScore(
            snapshot.flag,
            snapshot.left,
            snapshot.top,
            snapshot.right,
            snapshot.height,
            snapshot.active,
            snapshot.offset,
            snapshot.level
    );
  }

  @Override
  public PreferenceRecord toPreferenceRecord(PreferenceSnapshot preference) {
    // The second field is always written as an empty string; the other eight copy across in order.
    return new PreferenceRecord(
            preference.key,
            "",
            preference.category,
            preference.type,
            preference.value,
            preference.scope,
            preference.updatedAt,
            preference.createdAt,
            preference.version
    );
  }

  @Override
  public LessonSettings toLessonSettings(UserPreferences settings) {
    // Both null and the DEFAULT instance, compared by reference, map to LessonSettings.DEFAULT;
    // otherwise each stored int passes through isPositive, so autoAdvance 2 reads as true.
    if (UserPreferences.DEFAULT == settings || settings == null) {
      return LessonSettings.DEFAULT;
    }
    return new LessonSettings(
            isPositive(settings.autoAdvance),
            isPositive(settings.highlightWords),
            isPositive(settings.confirmOnQuit),
            settings.properties,
            true
    );
  }

  @Override
  public CourseSettings restoreCourseSettings(CoursePreference preference, String result) {
    // Only the DEFAULT instance itself short-circuits, by reference; an equal but distinct
    // preference is mapped field by field, keeping its createdAt and updatedAt.
    if (CoursePreference.DEFAULT == preference) {
      return CourseSettings.DEFAULT;
    }
    return new CourseSettings(
            preference.caseSensitivity,
            result,
            preference.createdAt,
            preference.diacriticSensitivity,
            preference.keyboardLayout,
            preference.punctuationSensitivity,
            preference.scriptSystem,
            preference.speechDifficulty,
            preference.updatedAt,
            preference.useSpeech
    );
  }

  @Override
  public TrackingAuthResult toSettings2(SettingsRecord constraints) {
    return new TrackingAuthResult(
            constraints.enabled,
            constraints.mode,
            constraints.level,
            constraints.count,
            constraints.interval,
            constraints.version
    );
  }

  @Override
  public PathScore constraintsToPathScore(JobConstraints constraints) {
    // Same positional fill as snapshotToPathScore: enabled becomes complete, retries through
    // priority the counts, flag the lagged-review flag, interval the delta time.
    return new PathScore(
            constraints.enabled,
            constraints.retries,
            constraints.timeout,
            constraints.limit,
            constraints.priority,
            constraints.flag,
            constraints.interval,
            constraints.version
    );
  }
}
