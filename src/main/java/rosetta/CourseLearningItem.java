package rosetta;

/**
 * Learning item of a course path, identified by its path type and its unit, lesson, level and chunk indexes.
 */
public final class CourseLearningItem extends BaseUnit {

  /**
   * A companion object of a [CourseLearningItem]
   */
  public static final CourseLearningItemFactory FACTORY = new CourseLearningItemFactory(null);

  /**
   * Returns the single shared DEFAULT instance, so callers get the same object every time.
   */
  public static final CourseLearningItem getDefault() {
    return DEFAULT;
  }

  /**
   * Copies [instance]; every value whose bit is set in [flags] is taken from [instance] instead of the argument.
   */
  public static CourseLearningItem copyDefault(CourseLearningItem instance, int week, int day, int durationMinutes,
      String pathType, int unitIndex, int lessonIndex, int levelIndex, int chunkIndex,
      int flags, Object param$default) {
    // Bit map: 1 week, 2 day, 4 durationMinutes, 8 pathType, 16 unitIndex, 32 lessonIndex, 64
    // levelIndex, 128 chunkIndex. For example, flags 129 (1 + 128) keeps week and chunkIndex from
    // instance and takes the rest from the arguments. param$default is not used.
    return instance.copy(
        (flags & 1) != 0 ? instance.getCode() : week,
        (flags & 2) != 0 ? instance.getLength() : day,
        (flags & 4) != 0 ? instance.getCount() : durationMinutes,
        (flags & 8) != 0 ? instance.pathType : pathType,
        (flags & 16) != 0 ? instance.unitIndex : unitIndex,
        (flags & 32) != 0 ? instance.lessonIndex : lessonIndex,
        (flags & 64) != 0 ? instance.levelIndex : levelIndex,
        (flags & 128) != 0 ? instance.chunkIndex : chunkIndex
    );
  }

  /**
   * Day index
   *
   * @return Day index
   */
  @Override
  public int getLength() {
    return day;
  }

  /**
   * Duration in minutes
   *
   * @return Duration in minutes
   */
  @Override
  public int getCount() {
    return durationMinutes;
  }

  /**
   * Compares all eight values. This is stricter than matches, which ignores week, day and
   * duration.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CourseLearningItem)) {
      return false;
    } else {
      CourseLearningItem that = (CourseLearningItem) other;
      if (this.getCode() != that.getCode()) {
        return false;
      } else if (this.getLength() != that.getLength()) {
        return false;
      } else if (this.getCount() != that.getCount()) {
        return false;
      } else if (!Preconditions5.areEqual(this.pathType, that.pathType)) {
        return false;
      } else if (this.unitIndex != that.unitIndex) {
        return false;
      } else if (this.lessonIndex != that.lessonIndex) {
        return false;
      } else if (this.levelIndex != that.levelIndex) {
        return false;
      } else {
        return this.chunkIndex == that.chunkIndex;
      }
    }
  }

  @Override
  public String describe() {
    return "path(day:" + this.getLength() + ", type:" + this.pathType + ", unit:" + this.unitIndex + ", lesson:" + this.lessonIndex + ", level:" + this.levelIndex + ", chunkIndex: " + this.chunkIndex + ")";
  }

  /**
   * Week of curriculum
   *
   * @return Week of curriculum
   */
  @Override
  public int getCode() {
    return week;
  }

  public int hashCode() {
    // A 31-multiplier fold over the same eight values equals compares. With week 1 and day 2, the
    // first two steps give 1 * 31 + 2 = 33.
    int result = Integer.hashCode(this.getCode());
    result = result * 31 + Integer.hashCode(this.getLength());
    result = result * 31 + Integer.hashCode(this.getCount());
    // The constructor checks pathType for null, so it is used here without a guard.
    result = result * 31 + this.pathType.hashCode();
    result = result * 31 + Integer.hashCode(this.unitIndex);
    result = result * 31 + Integer.hashCode(this.lessonIndex);
    result = result * 31 + Integer.hashCode(this.levelIndex);
    result = result * 31 + Integer.hashCode(this.chunkIndex);
    return result;
  }

  /**
   * Matches learning items by path specific attributes
   *
   * @param item another learning item
   * @return true on path match, false otherwise
   */
  @Override
  public boolean matches(BaseUnit item) {
    Preconditions5.checkParameterNotNull(item, "item");
    boolean ret = false;
    if (item instanceof CourseLearningItem) {
      CourseLearningItem clItem = (CourseLearningItem) item;
      // Only pathType, level, unit, lesson and chunk decide a match, so items on different weeks,
      // days or durations still match. An argument that is not a CourseLearningItem never matches.
      if (Preconditions5.areEqual(clItem.pathType, this.pathType) && clItem.levelIndex == this.levelIndex && clItem.unitIndex == this.unitIndex && clItem.lessonIndex == this.lessonIndex && clItem.chunkIndex == this.chunkIndex) {
        ret = true;
      }
    }
    return ret;
  }

  /**
   * @param week          week of curriculum
   * @param day           day index
   * @param durationMinutes duration in minutes
   * @param pathType      path type for course content
   * @param unitIndex     unit index
   * @param lessonIndex   lesson index
   * @param levelIndex    level index
   * @param chunkIndex    chunk index
   */
  public final CourseLearningItem copy(int week, int day, int durationMinutes, String pathType, int unitIndex, int lessonIndex, int levelIndex, int chunkIndex) {
    Preconditions5.checkParameterNotNull(pathType, "pathType");
    return new CourseLearningItem(week, day, durationMinutes, pathType, unitIndex, lessonIndex, levelIndex, chunkIndex);
  }

  public String toString() {
    return "CourseLearningItem(week=" + this.getCode() + ", day=" + this.getLength() + ", durationMinutes=" + this.getCount() + ", pathType=" + this.pathType + ", unitIndex=" + this.unitIndex + ", lessonIndex=" + this.lessonIndex + ", levelIndex=" + this.levelIndex + ", chunkIndex=" + this.chunkIndex + ")";
  }

  /**
   * @param week          week of curriculum
   * @param day           day index
   * @param durationMinutes duration in minutes
   * @param pathType      path type for course content
   * @param unitIndex     unit index
   * @param lessonIndex   lesson index
   * @param levelIndex    level index
   * @param chunkIndex    chunk index
   */
  public CourseLearningItem(int week, int day, int durationMinutes, String pathType, int unitIndex, int lessonIndex, int levelIndex, int chunkIndex) {
    // The base class gets week, day, duration and ContentType.COURSE. The same three values are
    // also kept here, and getCode, getLength and getCount return these copies.
    super(week, day, durationMinutes, ContentType.COURSE);
    Preconditions5.checkParameterNotNull(pathType, "pathType");
    this.week = week;
    this.day = day;
    this.durationMinutes = durationMinutes;
    this.pathType = pathType;
    this.unitIndex = unitIndex;
    this.lessonIndex = lessonIndex;
    this.levelIndex = levelIndex;
    this.chunkIndex = chunkIndex;
  }

  /**
   * Week of curriculum
   *
   * @return Week of curriculum
   */
  public final int getWeek() {
    return this.getCode();
  }

  /**
   * Day index
   *
   * @return Day index
   */
  public final int getDay() {
    return this.getLength();
  }

  /**
   * Duration in minutes
   *
   * @return Duration in minutes
   */
  public final int getDurationMinutes() {
    return this.getCount();
  }

  /**
   * Path type for course content
   *
   * @return Path type for course content
   */
  public final String getPathType() {
    return this.pathType;
  }

  /**
   * Unit index
   *
   * @return Unit index
   */
  public final int getUnitIndex() {
    return this.unitIndex;
  }

  /**
   * Lesson index
   *
   * @return Lesson index
   */
  public final int getLessonIndex() {
    return this.lessonIndex;
  }

  /**
   * Level index
   *
   * @return Level index
   */
  public final int getLevelIndex() {
    return this.levelIndex;
  }

  /**
   * Chunk index
   *
   * @return Chunk index
   */
  public final int getChunkIndex() {
    return this.chunkIndex;
  }

  /**
   * A flag identifying that the learning item is a general item from the path.
   */
  public final boolean isGeneral() {
    // A chunkIndex of -1, as in DEFAULT, excludes the item even when pathType is GENERAL.
    return Preconditions5.areEqual(pathType, LessonPathViewModel.PathType.GENERAL.getValue()) && chunkIndex != -1;
  }

  /**
   * Path type for course content
   *
   * @return Path type for course content
   */
  public final String getPathTypeValue() {
    return this.pathType;
  }

  /**
   * Unit index
   *
   * @return Unit index
   */
  public final int getUnitIndexValue() {
    return this.unitIndex;
  }

  /**
   * Lesson index
   *
   * @return Lesson index
   */
  public final int getLessonIndexValue() {
    return this.lessonIndex;
  }

  /**
   * Level index
   *
   * @return Level index
   */
  public final int getLevelIndexValue() {
    return this.levelIndex;
  }

  /**
   * Chunk index
   *
   * @return Chunk index
   */
  public final int getChunkIndexValue() {
    return this.chunkIndex;
  }

  private final int week;
  private final int day;
  private final int durationMinutes;
  private final String pathType;
  private final int unitIndex;
  private final int lessonIndex;
  private final int levelIndex;
  private final int chunkIndex;

  /**
   * chunkIndex is -1, so isGeneral is false for this instance.
   */
  private static final CourseLearningItem DEFAULT = new CourseLearningItem(0, 0, 0, "", 0, 0, 0, -1);

  public static final class CourseLearningItemFactory {
    /**
     * A default [CourseLearningItem] with all numeric fields set to 0 except the chunk index, which is -1.
     */
    public final CourseLearningItem getDefault() {
      return CourseLearningItem.getDefault();
    }

    /**
     * Creates a course progress representation
     *
     * @param pathType Path type
     * @param unit     Index of unit
     * @param lesson   Index of lesson
     * @param level    Index of level
     * @param chunk    Index of chunk
     * @return Effective course learning item
     */
    public final CourseLearningItem create(String pathType, int unit, int lesson, int level, int chunk) {
      Preconditions5.checkParameterNotNull(pathType, "pathType");
      // Week, day and duration come from companion's unset values. Such items differ from
      // scheduled ones under equals but can still match them.
      return new CourseLearningItem(companion.getUnsetFlag(), companion.getUnsetIndex(), companion.getUnsetOffset(), pathType, unit, lesson, level, chunk);
    }

    private CourseLearningItemFactory() {
    }

    /**
     * The marker argument is ignored; FACTORY passes null.
     */
    public CourseLearningItemFactory(DefaultArgsMarker $constructor_marker) {
      this();
    }
  }
}
