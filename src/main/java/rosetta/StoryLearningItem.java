/*
 * Story entry in a learning schedule. It passes week, day and duration to BaseUnit as a STORY item
 * and adds a story id plus unit, lesson and level indices, each -1 when unset. BaseUnit's getCode,
 * getLength and getCount return week, day and duration here, and the get...Value accessors read
 * through them. equals and hashCode cover all seven values, while matches compares only story ids.
 * Companion.create builds an item whose positions are all unset.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoryLearningItem extends BaseUnit {
    /**
     * week, day and durationMinutes are returned by getCode, getLength and getCount. equals,
     * hashCode, toString and copyWith$default read these three values through those getters, not
     * through the fields.
     */
    private final int week;
    private final int day;
    private final int durationMinutes;
    private final String storyId;
    private final int unitIndex;
    private final int lessonIndex;
    private final int levelIndex;

    public static final Companion Companion = new Companion(null);
    /**
     * -1 marks an unset unit, lesson or level index. create fills all three indices with it, so an
     * item built with real index -1 looks the same as an unset one.
     */
    private static final int UNSET_UNIT_INDEX = -1;
    private static final int UNSET_LESSON_INDEX = -1;
    private static final int UNSET_LEVEL_INDEX = -1;

    public StoryLearningItem(int week, int day, int durationMinutes, String storyId, int unitIndex, int lessonIndex, int levelIndex) {
        // Week, day and duration go to BaseUnit tagged ContentType.STORY. storyId is only checked
        // for null after the superclass constructor has run.
        super(week, day, durationMinutes, ContentType.STORY);
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        this.week = week;
        this.day = day;
        this.durationMinutes = durationMinutes;
        this.storyId = storyId;
        this.unitIndex = unitIndex;
        this.lessonIndex = lessonIndex;
        this.levelIndex = levelIndex;
    }

    public static final int unsetLessonIndex() {
        return UNSET_LESSON_INDEX;
    }

    public static final int unsetLevelIndex() {
        return UNSET_LEVEL_INDEX;
    }

    public static final int unsetUnitIndex() {
        return UNSET_UNIT_INDEX;
    }

    /**
     * Returns day; equals, hashCode, toString and getDayValue use this as the day value.
     */
    @Override
    public int getLength() {
        return day;
    }

    /**
     * Returns durationMinutes, which getDurationValue and the equality checks read through this
     * method.
     */
    @Override
    public int getCount() {
        return durationMinutes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryLearningItem)) {
            return false;
        }
        StoryLearningItem storyLearningItem = (StoryLearningItem) obj;
        // A difference in week, day, duration, story id, unit index or lesson index makes the
        // items unequal. The level index is checked last and decides the result when all the rest
        // agree.
        if (getCode() != storyLearningItem.getCode() || getLength() != storyLearningItem.getLength() || getCount() != storyLearningItem.getCount() || !Intrinsics.areEqual(storyId, storyLearningItem.storyId) || unitIndex != storyLearningItem.unitIndex || lessonIndex != storyLearningItem.lessonIndex) {
            return false;
        }
        return levelIndex == storyLearningItem.levelIndex;
    }

    @Override
    public String describe() {
        return "story(id:" + storyId + ")";
    }

    /**
     * Returns week; getWeekValue and the equality, hash and string methods read the week through
     * this method.
     */
    @Override
    public int getCode() {
        return week;
    }

    @Override
    public int hashCode() {
        // Folds the same seven values that equals compares, in the same order, with multiplier 31,
        // so equal items always get equal hashes.
        return (((((((((((Integer.hashCode(getCode()) * 31) + Integer.hashCode(getLength())) * 31) + Integer.hashCode(getCount())) * 31) + storyId.hashCode()) * 31) + Integer.hashCode(unitIndex)) * 31) + Integer.hashCode(lessonIndex)) * 31) + Integer.hashCode(levelIndex);
    }

    /**
     * Looser than equals: two story items with the same storyId match whatever their week, day,
     * duration or indices differ by, and a non-story unit never matches.
     */
    @Override
    public boolean matches(BaseUnit baseUnit) {
        Intrinsics.checkNotNullParameter(baseUnit, "item");
        if (!(baseUnit instanceof StoryLearningItem)) {
            return false;
        }
        return Intrinsics.areEqual(((StoryLearningItem) baseUnit).storyId, storyId);
    }

    public final int getWeekValue() {
        return getCode();
    }

    public final int getDayValue() {
        return getLength();
    }

    public final int getDurationValue() {
        return getCount();
    }

    public final String getStoryId() {
        return this.storyId;
    }

    public final int getUnitIndex() {
        return this.unitIndex;
    }

    public final int getLessonIndex() {
        return this.lessonIndex;
    }

    public final int getLevelIndex() {
        return this.levelIndex;
    }

    /**
     * Each set bit in i7 replaces the matching argument with the receiver's own value: 1 week, 2
     * day, 4 duration, 8 storyId, 16 unitIndex, 32 lessonIndex, 64 levelIndex. For example, a mask
     * of 111 sets every bit except 16, so only unitIndex comes from i4. A mask of 127 gives an
     * item equal to the original. The last parameter is never read.
     */
    public static StoryLearningItem copyWith$default(StoryLearningItem storyLearningItem, int i, int i2, int i3, String str, int i4, int i5, int i6, int i7, Object obj) {
        if ((i7 & 1) != 0) {
            i = storyLearningItem.getCode();
        }
        if ((i7 & 2) != 0) {
            i2 = storyLearningItem.getLength();
        }
        if ((i7 & 4) != 0) {
            i3 = storyLearningItem.getCount();
        }
        if ((i7 & 8) != 0) {
            str = storyLearningItem.storyId;
        }
        if ((i7 & 16) != 0) {
            i4 = storyLearningItem.unitIndex;
        }
        if ((i7 & 32) != 0) {
            i5 = storyLearningItem.lessonIndex;
        }
        if ((i7 & 64) != 0) {
            i6 = storyLearningItem.levelIndex;
        }
        // Builds through copyWith, so the storyId null check also applies to the value chosen
        // here.
        return storyLearningItem.copyWith(i, i2, i3, str, i4, i5, i6);
    }

    /**
     * Returns a new item and leaves the receiver unchanged, since every field is final.
     */
    public final StoryLearningItem copyWith(int week, int day, int durationMinutes, String storyId, int unitIndex, int lessonIndex, int levelIndex) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        return new StoryLearningItem(week, day, durationMinutes, storyId, unitIndex, lessonIndex, levelIndex);
    }

    @Override
    public String toString() {
        return "StoryLearningItem(week=" + getCode() + ", day=" + getLength() + ", durationMinutes=" + getCount() + ", storyId=" + this.storyId + ", unitIndex=" + this.unitIndex + ", lessonIndex=" + this.lessonIndex + ", levelIndex=" + this.levelIndex + ")";
    }

    /**
     * These four accessors return the same fields as getLessonIndex, getLevelIndex, getStoryId and
     * getUnitIndex, so either form can be used.
     */
    public final int lessonIndex() {
        return this.lessonIndex;
    }

    public final int levelIndex() {
        return this.levelIndex;
    }

    public final String storyId() {
        return this.storyId;
    }

    public final int unitIndex() {
        return this.unitIndex;
    }

    /**
     * Holds the unset-index getters and the create factory; the single instance is the static
     * Companion field above.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a DefaultConstructorMarker and ignores it; the static field passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getUNSET_LESSON_INDEX() {
            return StoryLearningItem.unsetLessonIndex();
        }

        public final int getUNSET_LEVEL_INDEX() {
            return StoryLearningItem.unsetLevelIndex();
        }

        public final int getUNSET_UNIT_INDEX() {
            return StoryLearningItem.unsetUnitIndex();
        }

        public final StoryLearningItem create(String str) {
            Intrinsics.checkNotNullParameter(str, "storyId");
            BaseUnit.Companion companion = BaseUnit.companion;
            // Week, day and duration come from BaseUnit's unset flag, index and offset, and all
            // three indices are -1. So create("x") matches every other story item with id x, but
            // it equals only an item holding those same unset values.
            return new StoryLearningItem(companion.getUnsetFlag(), companion.getUnsetIndex(), companion.getUnsetOffset(), str, getUNSET_UNIT_INDEX(), getUNSET_LESSON_INDEX(), getUNSET_LEVEL_INDEX());
        }
    }
}
