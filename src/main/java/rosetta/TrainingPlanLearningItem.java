/*
 * View models for training plan entries, one final nested subclass for each of the four ItemType
 * values: course lessons, audio companion lessons, phrasebook topics and stories. The abstract
 * base holds the id, type, day, lock flag and progress, and each subclass passes its fixed
 * ItemType and its own progress object up through the marker constructor. Each subclass also keeps
 * its own copies of id, day, lock flag and progress, and those copies are what its equals,
 * hashCode and toString read. All fields are final, so changes are made by building new instances:
 * copy and copy$default for phrasebook items, withDownloadState for stories and withStatus for
 * audio items. ItemType carries an int id that Companion.fromId turns back into a constant.
 */
package rosetta;

import android.text.SpannableStringBuilder;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.ui.audioonly.DownloadItem;

/**
 * View models for the learning items shown in a training plan. The fields contained in these
 * classes are either needed for display or for navigating to the item and showing its progress.
 */
public abstract class TrainingPlanLearningItem implements ItemTypeProvider {
  /**
   * Read by getId, getDay and the base isLocked; each subclass stores the same values again in its
   * own fields, and its equals, hashCode and toString use those copies instead of these.
   */
  private final String id;
  /**
   * Each of the four nested subclasses passes a fixed constant here rather than a caller value, so
   * getType matches the concrete class.
   */
  private final ItemType type;
  private final int day;
  private final boolean locked;
  /**
   * Typed as ScoreProvider so it can hold any of the four subclass progress types; each subclass
   * passes the same object it keeps in its own progress field.
   */
  private final ScoreProvider progress;

  /**
   * Private, so only code nested in this class can call it directly; the subclasses reach it
   * through the marker overload below.
   */
  private TrainingPlanLearningItem(String id, ItemType type, int day, boolean locked, ScoreProvider progress) {
    this.id = id;
    this.type = type;
    this.day = day;
    this.locked = locked;
    this.progress = progress;
  }

  /**
   * Ignores its DefaultArgsMarker argument and forwards the other five values; each subclass calls
   * it with null as the marker.
   */
  public /* synthetic */ TrainingPlanLearningItem(String id, ItemType type, int day, boolean locked, ScoreProvider progress,
                                                  DefaultArgsMarker defaultArgsMarker) {
    this(id, type, day, locked, progress);
  }

  /**
   * None of the four subclasses overrides this, so all of them report LEARNING_ITEM here; the
   * finer kind is given by getType.
   */
  @Override public ItemTypeProvider.ItemType getItemType() {
    return ItemTypeProvider.ItemType.LEARNING_ITEM;
  }

  public final String getId() {
    return id;
  }

  public final int getDay() {
    return day;
  }

  public final ScoreProvider getProgress() {
    return progress;
  }

  public final ItemType getType() {
    return type;
  }

  /**
   * Each subclass overrides this to return its own isLocked field, which its constructor sets from
   * the same argument it passes up here, so both values agree.
   */
  public boolean isLocked() {
    return locked;
  }

  /**
   * The ids 0 to 3 follow declaration order, but fromId matches on the literal numbers, so
   * changing an id here needs the same change in fromId's cases.
   */
  public enum ItemType {
    COURSE_LEARNING_ITEM(0), AUDIO_COMPANION_LEARNING_ITEM(1), PHRASEBOOK_LEARNING_ITEM(2),
    STORY_LEARNING_ITEM(3);
    /**
     * Shared instance through which fromId is reached; built with a null marker.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The number fromId accepts to give this constant back.
     */
    private final int id;

    ItemType(int i) {
      this.id = i;
    }

    public final int getId() {
      return this.id;
    }

    public static final class Companion {
      private Companion() {
      }

      public /* synthetic */ Companion(DefaultArgsMarker defaultArgsMarker) {
        this();
      }

      /**
       * Matches literal case values instead of scanning getId, so a new constant needs both an id
       * and a case here. Example: fromId(2) returns PHRASEBOOK_LEARNING_ITEM.
       */
      public final ItemType fromId(int id) {
        switch (id) {
          case 0:
            return ItemType.COURSE_LEARNING_ITEM;
          case 1:
            return ItemType.AUDIO_COMPANION_LEARNING_ITEM;
          case 2:
            return ItemType.PHRASEBOOK_LEARNING_ITEM;
          case 3:
            return ItemType.STORY_LEARNING_ITEM;
          default:
            // Any id outside 0 to 3 ends here, so the method never returns null. For example,
            // fromId(7) throws UnimplementedSwitchClauseException with a message built from the
            // text Unknown view id: and the number 7.
            throw new UnimplementedSwitchClauseException(Preconditions5.stringPlus("Unknown view id: ", Integer.valueOf(id)));
        }
      }
    }
  }

  /**
   * Course lesson or practice entry; its type is COURSE_LEARNING_ITEM, and its
   * CourseLearningItemProgress also serves as the base progress.
   */
  public static final class CourseLearningItem extends TrainingPlanLearningItem {
    /**
     * Same value as the base id; equals, hashCode, toString and getLearningItemId read this copy
     * rather than calling getId.
     */
    private final String id3;
    private final int day3;
    private final int levelIndex;
    private final int unitIndex;
    private final String pathTypeLabel;
    private final int lessonIndex;
    private final int durationInMinutes;
    private final int colorResourceId;
    private final String lessonTitle;
    /**
     * Stored as the builder passed in and returned as is by getPathNumber; it takes part in equals
     * and hashCode like the string fields.
     */
    private final SpannableStringBuilder pathNumber;
    private final String lessonDuration;
    private final LessonPathViewModel.PathType lessonPathType;
    private final CourseLearningItemProgress pathLearningItemProgress;
    private final boolean isRecommended;
    /**
     * isGeneralLesson reads this only to test for -1; any other value gives false there, whatever
     * the path type.
     */
    private final int chunkIndex;
    /**
     * Same flag as the base one; this class's isLocked override returns this copy.
     */
    private final boolean isLocked;

    /**
     * Creates a new instance of Course Learning Item ViewModel
     *
     * @param id                     the id of the item
     * @param day                    the day (number) of it's position in the training plan
     * @param levelIndex             the level inside which the lesson is
     * @param unitIndex              the unit inside which the lesson is
     * @param pathTypeLabel          the label of the lesson path type
     * @param lessonIndex            the index of the lesson / practice
     * @param durationInMinutes      the duration of the lesson in minutes
     * @param colorResourceId        the color resource id
     * @param lessonTitle            the title of the lesson
     * @param pathNumber             the formatted lesson/practice number
     * @param lessonDuration         the formatted duration of the lesson
     * @param lessonPathType         the lesson path type
     * @param pathLearningItemProgress the progress of the item
     * @param isRecommended          is this lesson "recommended"
     * @param chunkIndex             the chunk index, -1 for a whole general lesson
     * @param isLocked               to indicate if the item should be blocked in UI
     */
    public CourseLearningItem(final String id,
                              final int day,
                              final int levelIndex,
                              final int unitIndex,
                              final String pathTypeLabel,
                              final int lessonIndex,
                              int durationInMinutes,
                              int colorResourceId,
                              final String lessonTitle,
                              final SpannableStringBuilder pathNumber,
                              String lessonDuration,
                              LessonPathViewModel.PathType lessonPathType,
                              final CourseLearningItemProgress pathLearningItemProgress,
                              boolean isRecommended,
                              int chunkIndex,
                              boolean isLocked) {
      // Java requires the super call to come first, so the base fields are stored before the null
      // checks below run.
      super(id, ItemType.COURSE_LEARNING_ITEM, day, isLocked, pathLearningItemProgress, null);

      // All seven reference arguments go through checkNotNullParameter with their names, and
      // hashCode later calls hashCode on each of them directly, so they are expected to be
      // non-null.
      Preconditions5.checkNotNullParameter(id, "id");
      Preconditions5.checkNotNullParameter(pathTypeLabel, "pathTypeLabel");
      Preconditions5.checkNotNullParameter(lessonTitle, "lessonTitle");
      Preconditions5.checkNotNullParameter(pathNumber, "pathNumber");
      Preconditions5.checkNotNullParameter(lessonDuration, "lessonDuration");
      Preconditions5.checkNotNullParameter(lessonPathType, "lessonPathType");
      Preconditions5.checkNotNullParameter(pathLearningItemProgress, "pathLearningItemProgress");

      this.id3 = id;
      this.day3 = day;
      this.levelIndex = levelIndex;
      this.unitIndex = unitIndex;
      this.pathTypeLabel = pathTypeLabel;
      this.lessonIndex = lessonIndex;
      this.durationInMinutes = durationInMinutes;
      this.colorResourceId = colorResourceId;
      this.lessonTitle = lessonTitle;
      this.pathNumber = pathNumber;
      this.lessonDuration = lessonDuration;
      this.lessonPathType = lessonPathType;
      this.pathLearningItemProgress = pathLearningItemProgress;
      this.isRecommended = isRecommended;
      this.chunkIndex = chunkIndex;
      this.isLocked = isLocked;
    }

    /**
     * Compares every field in declaration order and stops at the first difference. Strings, the
     * builder and the progress are compared through Preconditions5.areEqual, while ints, booleans
     * and the path type are compared with !=.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof CourseLearningItem)) {
        return false;
      } else {
        CourseLearningItem otherItem = (CourseLearningItem) other;
        if (!Preconditions5.areEqual(this.id3, otherItem.id3)) {
          return false;
        } else if (this.day3 != otherItem.day3) {
          return false;
        } else if (this.levelIndex != otherItem.levelIndex) {
          return false;
        } else if (this.unitIndex != otherItem.unitIndex) {
          return false;
        } else if (!Preconditions5.areEqual(this.pathTypeLabel, otherItem.pathTypeLabel)) {
          return false;
        } else if (this.lessonIndex != otherItem.lessonIndex) {
          return false;
        } else if (this.durationInMinutes != otherItem.durationInMinutes) {
          return false;
        } else if (this.colorResourceId != otherItem.colorResourceId) {
          return false;
        } else if (!Preconditions5.areEqual(this.lessonTitle, otherItem.lessonTitle)) {
          return false;
        } else if (!Preconditions5.areEqual(this.pathNumber, otherItem.pathNumber)) {
          return false;
        } else if (!Preconditions5.areEqual(this.lessonDuration, otherItem.lessonDuration)) {
          return false;
        } else if (this.lessonPathType != otherItem.lessonPathType) {
          return false;
        } else if (!Preconditions5.areEqual(this.pathLearningItemProgress, otherItem.pathLearningItemProgress)) {
          return false;
        } else if (this.isRecommended != otherItem.isRecommended) {
          return false;
        } else if (this.chunkIndex != otherItem.chunkIndex) {
          return false;
        } else {
          // Calls isLocked() on both sides, which for this class reads the field set in the
          // constructor.
          return this.isLocked() == otherItem.isLocked();
        }
      }
    }

    @Override
    public boolean isLocked() {
      return this.isLocked;
    }

    public final int getChunkIndex() {
      return this.chunkIndex;
    }

    public final int getColorResourceId() {
      return this.colorResourceId;
    }

    /**
     * Same number as the base getDay returns.
     */
    public final int getDayNumber() {
      return this.day3;
    }

    /**
     * Same string as the base getId returns.
     */
    public final String getLearningItemId() {
      return this.id3;
    }

    public final String getLessonDuration() {
      return this.lessonDuration;
    }

    public final int getLessonIndex() {
      return this.lessonIndex;
    }

    public final LessonPathViewModel.PathType getLessonPathType() {
      return this.lessonPathType;
    }

    public final String getLessonTitle() {
      return this.lessonTitle;
    }

    public final int getLevelIndex() {
      return this.levelIndex;
    }

    public final CourseLearningItemProgress getPathLearningItemProgress() {
      return this.pathLearningItemProgress;
    }

    public final SpannableStringBuilder getPathNumber() {
      return this.pathNumber;
    }

    public final String getPathTypeLabel() {
      return this.pathTypeLabel;
    }

    public final int getUnitIndex() {
      return this.unitIndex;
    }

    /**
     * Both conditions must hold. GENERAL with chunkIndex -1 gives true, GENERAL with chunkIndex 2
     * gives false, and any other path type gives false whatever the chunk.
     */
    public final boolean isGeneralLesson() {
      return this.lessonPathType == LessonPathViewModel.PathType.GENERAL && this.chunkIndex == -1;
    }

    public final boolean isRecommended() {
      return this.isRecommended;
    }

    /**
     * Folds the same fields that equals compares, in the same order, multiplying by 31 at each
     * step, so equal items get equal hashes. A field added to equals must be added here too. Int
     * arithmetic wraps on overflow. For example, an id hash of 5 and a day of 2 give 5 * 31 + 2 =
     * 157 after the first step.
     */
    @Override
    public int hashCode() {
      int result = this.id3.hashCode();
      result = result * 31 + Integer.hashCode(this.day3);
      result = result * 31 + Integer.hashCode(this.levelIndex);
      result = result * 31 + Integer.hashCode(this.unitIndex);
      result = result * 31 + this.pathTypeLabel.hashCode();
      result = result * 31 + Integer.hashCode(this.lessonIndex);
      result = result * 31 + Integer.hashCode(this.durationInMinutes);
      result = result * 31 + Integer.hashCode(this.colorResourceId);
      result = result * 31 + this.lessonTitle.hashCode();
      result = result * 31 + this.pathNumber.hashCode();
      result = result * 31 + this.lessonDuration.hashCode();
      result = result * 31 + this.lessonPathType.hashCode();
      result = result * 31 + this.pathLearningItemProgress.hashCode();
      // Booleans add 1 for true and 0 for false.
      result = result * 31 + (this.isRecommended ? 1 : 0);
      result = result * 31 + Integer.hashCode(this.chunkIndex);
      result = result * 31 + (this.isLocked() ? 1 : 0);
      return result;
    }

    /**
     * Lists every field in declaration order under the label
     * TrainingPlanCourseLearningItemViewModel, which differs from the class name.
     */
    @Override public String toString() {
      return "TrainingPlanCourseLearningItemViewModel(id="
              + this.id3
              + ", day="
              + this.day3
              + ", levelIndex="
              + this.levelIndex
              + ", unitIndex="
              + this.unitIndex
              + ", pathTypeLabel="
              + this.pathTypeLabel
              + ", lessonIndex="
              + this.lessonIndex
              + ", durationInMinutes="
              + this.durationInMinutes
              + ", colorResourceId="
              + this.colorResourceId
              + ", lessonTitle="
              + this.lessonTitle
              + ", pathNumber="
              + this.pathNumber
              + ", lessonDuration="
              + this.lessonDuration
              + ", lessonPathType="
              + this.lessonPathType
              + ", pathLearningItemProgress="
              + this.pathLearningItemProgress
              + ", isRecommended="
              + this.isRecommended
              + ", chunkIndex="
              + this.chunkIndex
              + ", isLocked="
              + this.isLocked()
              + ")";
    }
  }

  /**
   * Phrasebook topic entry. It is the only kind that carries an optional load error, has a general
   * copy method and keeps a shared EMPTY instance.
   */
  public static final class PhrasebookLearningItem extends TrainingPlanLearningItem {
    public static final Companion Companion = new Companion(null);
    /**
     * Built through the marker overload with mask 1024. That sets bit 1024, so the throwable
     * becomes null. The day is -1, the text fields are empty strings, the progress comes from
     * PhrasebookProgress.Companion.empty(), and both flags are false. Because the field is static
     * final, getEmpty hands out this one instance every time.
     */
    private static final PhrasebookLearningItem EMPTY = new PhrasebookLearningItem("", "", "", -1, "", "", "", PhrasebookProgress.Companion.empty(), false, false, null, 1024, null);
    private final String id4;
    private final String topicId;
    private final String topicResource;
    private final int day4;
    private final String iconResourceId;
    private final String titleString;
    private final String phrasesCountText;
    private final PhrasebookProgress phrasebookLearningItemProgress;
    private final boolean isRecommended;
    private final boolean isLocked;
    /**
     * The only field not passed to checkNotNullParameter; equals and hashCode both allow it to be
     * null.
     */
    private final Throwable throwable;

    /**
     * Creates a new instance of Phrasebook Learning Item ViewModel
     *
     * @param id                         the id of the item
     * @param topicId                    the phrasebook topic id
     * @param topicResource              the phrasebook topic resource
     * @param day                        the day (number) of it's position in the training plan
     * @param iconResourceId             the resource id of the icon to display in UI
     * @param titleString                the title of the phrasebook topic
     * @param phrasesCountText           the text for the phrases count
     * @param phrasebookLearningItemProgress the progress of the item
     * @param isRecommended              is this lesson "recommended"
     * @param isLocked                   to indicate if the item should be blocked in UI
     * @param throwable                  nullable error that occurred while loading the item
     */
    public PhrasebookLearningItem(final String id,
                                  final String topicId,
                                  final String topicResource,
                                  final int day,
                                  final String iconResourceId,
                                  final String titleString,
                                  final String phrasesCountText,
                                  final PhrasebookProgress phrasebookLearningItemProgress,
                                  final boolean isRecommended,
                                  final boolean isLocked,
                                  final Throwable throwable) {
      // As in CourseLearningItem, the super call runs before the null checks.
      super(id, ItemType.PHRASEBOOK_LEARNING_ITEM, day, isLocked, phrasebookLearningItemProgress, null);

      // Seven reference arguments are checked; throwable is left out, so it may be null.
      Preconditions5.checkNotNullParameter(id, "id");
      Preconditions5.checkNotNullParameter(topicId, "topicId");
      Preconditions5.checkNotNullParameter(topicResource, "topicResource");
      Preconditions5.checkNotNullParameter(iconResourceId, "iconResourceId");
      Preconditions5.checkNotNullParameter(titleString, "titleString");
      Preconditions5.checkNotNullParameter(phrasesCountText, "phrasesCountText");
      Preconditions5.checkNotNullParameter(phrasebookLearningItemProgress, "phrasebookLearningItemProgress");

      this.id4 = id;
      this.topicId = topicId;
      this.topicResource = topicResource;
      this.day4 = day;
      this.iconResourceId = iconResourceId;
      this.titleString = titleString;
      this.phrasesCountText = phrasesCountText;
      this.phrasebookLearningItemProgress = phrasebookLearningItemProgress;
      this.isRecommended = isRecommended;
      this.isLocked = isLocked;
      this.throwable = throwable;
    }

    /**
     * Only bit 1024 of the int is read here. When that bit is set, the throwable argument is
     * dropped in favour of null. For example, i = 1024 gives a null throwable, and i = 0 keeps the
     * one passed in. The marker is ignored.
     */
    public /* synthetic */ PhrasebookLearningItem(String id, String topicId, String topicResource, int day, String iconResourceId, String titleString, String phrasesCountText, PhrasebookProgress phrasebookLearningItemProgress,
                                                 boolean isRecommended, boolean isLocked, Throwable throwable, int i, DefaultArgsMarker defaultArgsMarker) {
      this(id, topicId, topicResource, day, iconResourceId, titleString, phrasesCountText, phrasebookLearningItemProgress, isRecommended, isLocked, (i & 1024) != 0 ? null : throwable);
    }

    /**
     * Returns the same instance on every call, not a new object.
     */
    public static final PhrasebookLearningItem getEmpty() {
      return EMPTY;
    }

    /**
     * Copies item, with each mask bit choosing one argument. The bits are 1 id, 2 topicId, 4
     * topicResource, 8 day, 16 iconResourceId, 32 titleString, 64 phrasesCountText, 128 progress,
     * 256 isRecommended, 512 isLocked and 1024 throwable. A set bit keeps item's value and a clear
     * bit takes the argument. The marker argument is not read.
     */
    public static PhrasebookLearningItem copy$default(PhrasebookLearningItem item, String id, String topicId, String topicResource, int day, String iconResourceId, String titleString, String phrasesCountText, PhrasebookProgress phrasebookProgress, boolean isRecommended, boolean isLocked,
                                                      Throwable throwable, int mask, Object marker) {
      // For example, mask 2047 sets all eleven bits and returns a new item equal to item. Mask
      // 1536 (512 + 1024) keeps item's lock flag and throwable and takes every other value from
      // the arguments. Bit 512 reads item.isLocked() rather than the field.
      return item.copy((mask & 1) != 0 ? item.id4 : id, (mask & 2) != 0 ? item.topicId : topicId, (mask & 4) != 0 ? item.topicResource : topicResource, (mask & 8) != 0 ? item.day4 : day, (mask & 16) != 0 ? item.iconResourceId : iconResourceId, (mask & 32) != 0 ? item.titleString : titleString,
              (mask & 64) != 0 ? item.phrasesCountText : phrasesCountText, (mask & 128) != 0 ? item.phrasebookLearningItemProgress : phrasebookProgress, (mask & 256) != 0 ? item.isRecommended : isRecommended, (mask & 512) != 0 ? item.isLocked() : isLocked,
              (mask & 1024) != 0 ? item.throwable : throwable);
    }

    /**
     * Compares all eleven of its own fields in declaration order and stops at the first mismatch.
     * Unlike the other kinds, the throwable is compared too, through Preconditions5.areEqual.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PhrasebookLearningItem)) {
        return false;
      } else {
        PhrasebookLearningItem otherItem = (PhrasebookLearningItem) other;
        if (!Preconditions5.areEqual(this.id4, otherItem.id4)) {
          return false;
        } else if (!Preconditions5.areEqual(this.topicId, otherItem.topicId)) {
          return false;
        } else if (!Preconditions5.areEqual(this.topicResource, otherItem.topicResource)) {
          return false;
        } else if (this.day4 != otherItem.day4) {
          return false;
        } else if (!Preconditions5.areEqual(this.iconResourceId, otherItem.iconResourceId)) {
          return false;
        } else if (!Preconditions5.areEqual(this.titleString, otherItem.titleString)) {
          return false;
        } else if (!Preconditions5.areEqual(this.phrasesCountText, otherItem.phrasesCountText)) {
          return false;
        } else if (!Preconditions5.areEqual(this.phrasebookLearningItemProgress, otherItem.phrasebookLearningItemProgress)) {
          return false;
        } else if (this.isRecommended != otherItem.isRecommended) {
          return false;
        } else if (this.isLocked() != otherItem.isLocked()) {
          return false;
        } else if (!Preconditions5.areEqual(this.throwable, otherItem.throwable)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public boolean isLocked() {
      return this.isLocked;
    }

    /**
     * Builds a new item entirely from the eleven arguments; nothing is taken from this instance.
     * To change just a few fields, copy$default with the other bits set fills in the rest.
     */
    public final PhrasebookLearningItem copy(final String id,
                                             final String topicId,
                                             final String topicResource,
                                             final int day,
                                             final String iconResourceId,
                                             final String titleString,
                                             final String phrasesCountText,
                                             final PhrasebookProgress phrasebookLearningItemProgress,
                                             final boolean isRecommended,
                                             final boolean isLocked,
                                             final Throwable throwable) {
      // The same seven checks the constructor runs; they run here first, and the constructor then
      // repeats them.
      Preconditions5.checkNotNullParameter(id, "id");
      Preconditions5.checkNotNullParameter(topicId, "topicId");
      Preconditions5.checkNotNullParameter(topicResource, "topicResource");
      Preconditions5.checkNotNullParameter(iconResourceId, "iconResourceId");
      Preconditions5.checkNotNullParameter(titleString, "titleString");
      Preconditions5.checkNotNullParameter(phrasesCountText, "phrasesCountText");
      Preconditions5.checkNotNullParameter(phrasebookLearningItemProgress, "phrasebookLearningItemProgress");

      return new PhrasebookLearningItem(id, topicId, topicResource, day, iconResourceId, titleString, phrasesCountText,
              phrasebookLearningItemProgress, isRecommended, isLocked, throwable);
    }

    /**
     * Folds all eleven fields with the same multiply-by-31 steps as equals' order, so equal items
     * hash alike.
     */
    @Override
    public int hashCode() {
      int result = this.id4.hashCode();
      result = result * 31 + this.topicId.hashCode();
      result = result * 31 + this.topicResource.hashCode();
      result = result * 31 + Integer.hashCode(this.day4);
      result = result * 31 + this.iconResourceId.hashCode();
      result = result * 31 + this.titleString.hashCode();
      result = result * 31 + this.phrasesCountText.hashCode();
      result = result * 31 + this.phrasebookLearningItemProgress.hashCode();
      result = result * 31 + (this.isRecommended ? 1 : 0);
      result = result * 31 + (this.isLocked() ? 1 : 0);
      // A null throwable adds 0, so the final step becomes result * 31 + 0.
      int hashCode = this.throwable == null ? 0 : this.throwable.hashCode();
      return result * 31 + hashCode;
    }

    public final String getIconResourceId() {
      return this.iconResourceId;
    }

    public final PhrasebookProgress getPhrasebookLearningItemProgress() {
      return this.phrasebookLearningItemProgress;
    }

    public final String getPhrasesCountText() {
      return this.phrasesCountText;
    }

    /**
     * May return null; EMPTY gives null here.
     */
    public final Throwable getThrowable() {
      return this.throwable;
    }

    public final String getTitleString() {
      return this.titleString;
    }

    public final String getTopicId() {
      return this.topicId;
    }

    public final String getTopicResource() {
      return this.topicResource;
    }

    public final boolean isRecommended() {
      return this.isRecommended;
    }

    @Override public String toString() {
      return "TrainingPlanPhrasebookLearningItemViewModel(id="
              + this.id4
              + ", topicId="
              + this.topicId
              + ", topicResource="
              + this.topicResource
              + ", day="
              + this.day4
              + ", iconResourceId="
              + this.iconResourceId
              + ", titleString="
              + this.titleString
              + ", phrasesCountText="
              + this.phrasesCountText
              + ", phrasebookLearningItemProgress="
              + this.phrasebookLearningItemProgress
              + ", isRecommended="
              + this.isRecommended
              + ", isLocked="
              + this.isLocked()
              + ", throwable="
              + this.throwable
              + ")";
    }

    /**
     * Reached as PhrasebookLearningItem.Companion; its getEmpty delegates to the static getEmpty,
     * so both paths return the same instance.
     */
    public static final class Companion {
      private Companion() {
      }

      public /* synthetic */ Companion(DefaultArgsMarker defaultArgsMarker) {
        this();
      }

      public final PhrasebookLearningItem getEmpty() {
        return PhrasebookLearningItem.getEmpty();
      }
    }
  }

  /**
   * Story entry with a story id, level, unit and lesson indices, a download state and its own
   * progress. After construction, only withDownloadState produces a changed version.
   */
  public static final class StoryLearningItem extends TrainingPlanLearningItem {
    private final String id5;
    private final String storyId;
    private final int levelIndex;
    private final int unitIndex;
    private final int lessonIndex;
    /**
     * Same value as the base day; equals, hashCode and toString read this copy.
     */
    private final int day5;
    private final String title;
    private final String imageResourceId;
    private final String duration;
    /**
     * The only field that withDownloadState replaces.
     */
    private final DownloadStatus downloadState;
    private final StoryLearningItemProgress storyLearningItemProgress;
    private final boolean isRecommended;
    private final boolean isLocked;

    /**
     * Creates a new instance of Story Learning Item ViewModel
     *
     * @param id                       the id of the item
     * @param storyId                  the story id
     * @param levelIndex               the level inside which the lesson is
     * @param unitIndex                the unit inside which the lesson is
     * @param lessonIndex              the index of the lesson
     * @param day                      the day (number) of it's position in the training plan
     * @param title                    the title of the story
     * @param imageResourceId          the resource id of the image
     * @param duration                 the formatted duration of the story
     * @param downloadState            the download state of the item
     * @param storyLearningItemProgress the progress of the item
     * @param isRecommended            is this lesson "recommended"
     * @param isLocked                 to indicate if the item should be blocked in UI
     */
    public StoryLearningItem(final String id,
                             final String storyId,
                             final int levelIndex,
                             final int unitIndex,
                             final int lessonIndex,
                             final int day,
                             final String title,
                             final String imageResourceId,
                             String duration,
                             final DownloadStatus downloadState,
                             final StoryLearningItemProgress storyLearningItemProgress,
                             final boolean isRecommended,
                             final boolean isLocked) {
      // As in the other kinds, the super call runs before the null checks.
      super(id, ItemType.STORY_LEARNING_ITEM, day, isLocked, storyLearningItemProgress, null);

      // All seven reference arguments are checked, including downloadState.
      Preconditions5.checkNotNullParameter(id, "id");
      Preconditions5.checkNotNullParameter(storyId, "storyId");
      Preconditions5.checkNotNullParameter(title, "title");
      Preconditions5.checkNotNullParameter(imageResourceId, "imageResourceId");
      Preconditions5.checkNotNullParameter(duration, "duration");
      Preconditions5.checkNotNullParameter(downloadState, "downloadState");
      Preconditions5.checkNotNullParameter(storyLearningItemProgress, "storyLearningItemProgress");

      this.id5 = id;
      this.storyId = storyId;
      this.levelIndex = levelIndex;
      this.unitIndex = unitIndex;
      this.lessonIndex = lessonIndex;
      this.day5 = day;
      this.title = title;
      this.imageResourceId = imageResourceId;
      this.duration = duration;
      this.downloadState = downloadState;
      this.storyLearningItemProgress = storyLearningItemProgress;
      this.isRecommended = isRecommended;
      this.isLocked = isLocked;
    }

    /**
     * Compares its thirteen fields in declaration order and stops at the first mismatch.
     * downloadState is compared with !=, which is reference comparison.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof StoryLearningItem)) {
        return false;
      } else {
        StoryLearningItem otherItem = (StoryLearningItem) other;
        if (!Preconditions5.areEqual(this.id5, otherItem.id5)) {
          return false;
        } else if (!Preconditions5.areEqual(this.storyId, otherItem.storyId)) {
          return false;
        } else if (this.levelIndex != otherItem.levelIndex) {
          return false;
        } else if (this.unitIndex != otherItem.unitIndex) {
          return false;
        } else if (this.lessonIndex != otherItem.lessonIndex) {
          return false;
        } else if (this.day5 != otherItem.day5) {
          return false;
        } else if (!Preconditions5.areEqual(this.title, otherItem.title)) {
          return false;
        } else if (!Preconditions5.areEqual(this.imageResourceId, otherItem.imageResourceId)) {
          return false;
        } else if (!Preconditions5.areEqual(this.duration, otherItem.duration)) {
          return false;
        } else if (this.downloadState != otherItem.downloadState) {
          return false;
        } else if (!Preconditions5.areEqual(this.storyLearningItemProgress, otherItem.storyLearningItemProgress)) {
          return false;
        } else if (this.isRecommended != otherItem.isRecommended) {
          return false;
        } else {
          return this.isLocked() == otherItem.isLocked();
        }
      }
    }

    @Override
    public boolean isLocked() {
      return this.isLocked;
    }

    public final DownloadStatus getDownloadState() {
      return this.downloadState;
    }

    public final String getDuration() {
      return this.duration;
    }

    /**
     * Folds the same thirteen fields as equals, in the same order, multiplying by 31 at each step.
     */
    @Override
    public int hashCode() {
      int result = this.id5.hashCode();
      result = result * 31 + this.storyId.hashCode();
      result = result * 31 + Integer.hashCode(this.levelIndex);
      result = result * 31 + Integer.hashCode(this.unitIndex);
      result = result * 31 + Integer.hashCode(this.lessonIndex);
      result = result * 31 + Integer.hashCode(this.day5);
      result = result * 31 + this.title.hashCode();
      result = result * 31 + this.imageResourceId.hashCode();
      result = result * 31 + this.duration.hashCode();
      result = result * 31 + this.downloadState.hashCode();
      result = result * 31 + this.storyLearningItemProgress.hashCode();
      result = result * 31 + (this.isRecommended ? 1 : 0);
      result = result * 31 + (this.isLocked() ? 1 : 0);
      return result;
    }

    public final String getImageResourceId() {
      return this.imageResourceId;
    }

    public final int getLevelIndex() {
      return this.levelIndex;
    }

    public final String getStoryId() {
      return this.storyId;
    }

    public final StoryLearningItemProgress getStoryLearningItemProgress() {
      return this.storyLearningItemProgress;
    }

    public final String getTitle() {
      return this.title;
    }

    public final int getUnitIndex() {
      return this.unitIndex;
    }

    public final boolean isRecommended() {
      return this.isRecommended;
    }

    /**
     * Returns a new item equal to this one except for downloadState; this item keeps its old state
     * because its fields are final. The status is checked here and checked again by the
     * constructor.
     */
    public final StoryLearningItem withDownloadState(DownloadStatus status) {
      Preconditions5.checkNotNullParameter(status, "status");
      // Passes isLocked() rather than the field; for this class both give the same value.
      return new StoryLearningItem(id5, storyId,
              levelIndex, unitIndex, lessonIndex,
              day5, title, imageResourceId, duration,
              status, storyLearningItemProgress, isRecommended, isLocked());
    }

    @Override public String toString() {
      return "TrainingPlanStoryLearningItemViewModel(id="
              + this.id5
              + ", storyId="
              + this.storyId
              + ", levelIndex="
              + this.levelIndex
              + ", unitIndex="
              + this.unitIndex
              + ", lessonIndex="
              + this.lessonIndex
              + ", day="
              + this.day5
              + ", title="
              + this.title
              + ", imageResourceId="
              + this.imageResourceId
              + ", duration="
              + this.duration
              + ", downloadState="
              + this.downloadState
              + ", storyLearningItemProgress="
              + this.storyLearningItemProgress
              + ", isRecommended="
              + this.isRecommended
              + ", isLocked="
              + this.isLocked()
              + ")";
    }
  }

  /**
   * Audio companion lesson entry. Its status is a DownloadItem.DownloadStatus, a different type
   * from the DownloadStatus that StoryLearningItem uses, and after construction only withStatus
   * produces a changed version.
   */
  public static final class AudioCompanionLearningItem extends TrainingPlanLearningItem {
    private final String id2;
    private final int lessonNumber;
    private final int unitNumber;
    private final int day2;
    private final String iconResourceId;
    private final String lessonHeading;
    private final String lessonTitle;
    /**
     * Held as a String, unlike the int durationInMinutes of CourseLearningItem, and compared and
     * hashed as text.
     */
    private final String durationInMinutes;
    private final DownloadItem.DownloadStatus status;
    private final AudioCompanionItemProgress audioCompanionItemProgress;
    private final boolean isRecommended;
    private final boolean isLocked;

    /**
     * Creates a new instance of Audio Companion Learning Item ViewModel
     *
     * @param id                         the id of the item
     * @param lessonNumber               the number of the lesson
     * @param unitNumber                 the number of the unit
     * @param day                        the day (number) of it's position in the training plan
     * @param iconResourceId             the resource id of the icon to display in UI
     * @param lessonHeading              the heading of the lesson
     * @param lessonTitle                the title of the lesson
     * @param durationInMinutes          the formatted duration of the lesson
     * @param status                     the status of the audio lesson
     * @param audioCompanionItemProgress the progress of the item
     * @param isRecommended              is this lesson "recommended"
     * @param isLocked                   to indicate if the item should be blocked in UI
     */
    public AudioCompanionLearningItem(final String id,
                         final int lessonNumber,
                         final int unitNumber,
                         final int day,
                         final String iconResourceId,
                         final String lessonHeading,
                         final String lessonTitle,
                         String durationInMinutes,
                         final DownloadItem.DownloadStatus status,
                         final AudioCompanionItemProgress audioCompanionItemProgress,
                         final boolean isRecommended,
                         final boolean isLocked) {
      // As in the other kinds, the super call runs before the null checks.
      super(id, ItemType.AUDIO_COMPANION_LEARNING_ITEM, day, isLocked, audioCompanionItemProgress, null);

      // All seven reference arguments are checked, including status.
      Preconditions5.checkNotNullParameter(id, "id");
      Preconditions5.checkNotNullParameter(iconResourceId, "iconResourceId");
      Preconditions5.checkNotNullParameter(lessonHeading, "lessonHeading");
      Preconditions5.checkNotNullParameter(lessonTitle, "lessonTitle");
      Preconditions5.checkNotNullParameter(durationInMinutes, "durationInMinutes");
      Preconditions5.checkNotNullParameter(status, "status");
      Preconditions5.checkNotNullParameter(audioCompanionItemProgress, "audioCompanionItemProgress");

      this.id2 = id;
      this.lessonNumber = lessonNumber;
      this.unitNumber = unitNumber;
      this.day2 = day;
      this.iconResourceId = iconResourceId;
      this.lessonHeading = lessonHeading;
      this.lessonTitle = lessonTitle;
      this.durationInMinutes = durationInMinutes;
      this.status = status;
      this.audioCompanionItemProgress = audioCompanionItemProgress;
      this.isRecommended = isRecommended;
      this.isLocked = isLocked;
    }

    /**
     * Compares its twelve fields in declaration order and stops at the first mismatch. status is
     * compared with !=, which is reference comparison.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AudioCompanionLearningItem)) {
        return false;
      } else {
        AudioCompanionLearningItem otherItem = (AudioCompanionLearningItem) other;
        if (!Preconditions5.areEqual(this.id2, otherItem.id2)) {
          return false;
        } else if (this.lessonNumber != otherItem.lessonNumber) {
          return false;
        } else if (this.unitNumber != otherItem.unitNumber) {
          return false;
        } else if (this.day2 != otherItem.day2) {
          return false;
        } else if (!Preconditions5.areEqual(this.iconResourceId, otherItem.iconResourceId)) {
          return false;
        } else if (!Preconditions5.areEqual(this.lessonHeading, otherItem.lessonHeading)) {
          return false;
        } else if (!Preconditions5.areEqual(this.lessonTitle, otherItem.lessonTitle)) {
          return false;
        } else if (!Preconditions5.areEqual(this.durationInMinutes, otherItem.durationInMinutes)) {
          return false;
        } else if (this.status != otherItem.status) {
          return false;
        } else if (!Preconditions5.areEqual(this.audioCompanionItemProgress, otherItem.audioCompanionItemProgress)) {
          return false;
        } else if (this.isRecommended != otherItem.isRecommended) {
          return false;
        } else {
          return this.isLocked() == otherItem.isLocked();
        }
      }
    }

    @Override
    public boolean isLocked() {
      return this.isLocked;
    }

    public final AudioCompanionItemProgress getAudioCompanionItemProgress() {
      return this.audioCompanionItemProgress;
    }

    public final String getDurationInMinutes() {
      return this.durationInMinutes;
    }

    /**
     * Folds the same twelve fields as equals, in the same order; the last step is folded into the
     * return statement.
     */
    @Override
    public int hashCode() {
      int result = this.id2.hashCode();
      result = result * 31 + Integer.hashCode(this.lessonNumber);
      result = result * 31 + Integer.hashCode(this.unitNumber);
      result = result * 31 + Integer.hashCode(this.day2);
      result = result * 31 + this.iconResourceId.hashCode();
      result = result * 31 + this.lessonHeading.hashCode();
      result = result * 31 + this.lessonTitle.hashCode();
      result = result * 31 + this.durationInMinutes.hashCode();
      result = result * 31 + this.status.hashCode();
      result = result * 31 + this.audioCompanionItemProgress.hashCode();
      result = result * 31 + (this.isRecommended ? 1 : 0);
      return result * 31 + (this.isLocked() ? 1 : 0);
    }

    public final String getIconResourceId() {
      return this.iconResourceId;
    }

    public final String getLessonHeading() {
      return this.lessonHeading;
    }

    public final int getLessonNumber() {
      return this.lessonNumber;
    }

    public final String getLessonTitle() {
      return this.lessonTitle;
    }

    public final DownloadItem.DownloadStatus getStatus() {
      return this.status;
    }

    public final int getUnitNumber() {
      return this.unitNumber;
    }

    public final boolean isRecommended() {
      return this.isRecommended;
    }

    /**
     * Returns a new item that differs only in status. Every other value, including the lock state
     * read through isLocked(), comes from this item.
     */
    public final AudioCompanionLearningItem withStatus(DownloadItem.DownloadStatus audioOnlyLessonStatus) {
      Preconditions5.checkNotNullParameter(audioOnlyLessonStatus, "audioOnlyLessonStatus");

      return new AudioCompanionLearningItem(id2, lessonNumber, unitNumber, day2,
              iconResourceId, lessonHeading, lessonTitle,
              durationInMinutes, audioOnlyLessonStatus, audioCompanionItemProgress,
              isRecommended, isLocked());
    }

    /**
     * Lists every field in declaration order under the label
     * TrainingPlanAudioCompanionLearningItemViewModel.
     */
    @Override public String toString() {
      return "TrainingPlanAudioCompanionLearningItemViewModel(id="
              + this.id2
              + ", lessonNumber="
              + this.lessonNumber
              + ", unitNumber="
              + this.unitNumber
              + ", day="
              + this.day2
              + ", iconResourceId="
              + this.iconResourceId
              + ", lessonHeading="
              + this.lessonHeading
              + ", lessonTitle="
              + this.lessonTitle
              + ", durationInMinutes="
              + this.durationInMinutes
              + ", status="
              + this.status
              + ", audioCompanionItemProgress="
              + this.audioCompanionItemProgress
              + ", isRecommended="
              + this.isRecommended
              + ", isLocked="
              + this.isLocked()
              + ")";
    }
  }
}
