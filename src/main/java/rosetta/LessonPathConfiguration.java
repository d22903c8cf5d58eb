/*
 * Immutable description of one lesson path run: ids, lesson and unit indexes, review and
 * lesson-zero flags, paused step, score and challenge count, passed between Android components as
 * a Parcelable. Instances come from the companion factories, which build from a view model or a
 * lesson-zero descriptor, or are derived from an existing one through copyWith, copy$default or
 * withPausedStepIndex; each of these returns a new object. writeToParcel and ParcelCreator must
 * read and write the fields in the same order, and equals and hashCode both cover all fifteen
 * fields.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LessonPathConfiguration implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LessonPathConfiguration> CREATOR = new ParcelCreator();
    /**
     * Built through the full constructor, so no defaulting applies: pausedStepIndex stays 0 here,
     * unitGlobalIndex is 0 and chunkIndex is -1.
     */
    public static final LessonPathConfiguration EMPTY = new LessonPathConfiguration("", 0, "", 0, 0, 0, "", false, 0, false, 0, "", -1, 0, 0);
    /**
     * Holds the two factory methods; the static fromLessonPathViewModel and
     * fromLessonZeroDescriptor below delegate to it.
     */
    public static final Companion COMPANION = new Companion(null);
    private final int chunkIndex;
    private final String courseId;
    private final boolean isLessonZero;
    private final boolean isReviewPath;
    private final int lessonIndex;
    private final int lessonOrder;
    private final int numberOfChallenges;
    private final int occurrence;
    /**
     * The only string field that the constructor does not null-check, so it may be null; hashCode
     * maps null to 0.
     */
    private final String pathId;
    private final String pathType;
    /**
     * Both companion factories set this to -1 through defaults bit 256; withPausedStepIndex
     * replaces it in a copy.
     */
    private final int pausedStepIndex;
    /**
     * From a view model this is correctCount + incorrectCount, for example 3 correct and 2
     * incorrect give 5.
     */
    private final int scoreCompleted;
    /**
     * -1 for lesson zero; getNextUnitGlobalIndex returns this plus one.
     */
    private final int unitGlobalIndex;
    private final String unitId;
    /**
     * An int, filled from the view model's unitTitle.
     */
    private final int unitName;

    /**
     * Reads the fifteen values in exactly the order writeToParcel writes them. Booleans arrive as
     * ints and any non-zero value reads as true.
     */
    private static final class ParcelCreator implements Parcelable.Creator<LessonPathConfiguration> {
        @Override
        public LessonPathConfiguration createFromParcel(Parcel parcel) {
            Preconditions5.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which is what makes this single expression
            // consume the parcel in field order.
            return new LessonPathConfiguration(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public LessonPathConfiguration[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            return new LessonPathConfiguration[size];
        }
    }

    /**
     * courseId, unitId and pathType are checked before any field is set, so a null among them
     * throws and no instance is created; pathId is stored unchecked.
     */
    public LessonPathConfiguration(String pathId, int occurrence, String courseId, int lessonIndex, int unitName, int lessonOrder, String unitId, boolean isReviewPath, int pausedStepIndex, boolean isLessonZero, int unitGlobalIndex, String pathType, int chunkIndex, int scoreCompleted, int numberOfChallenges) {
        Preconditions5.checkNotNullParameter(courseId, "courseId");
        Preconditions5.checkNotNullParameter(unitId, "unitId");
        Preconditions5.checkNotNullParameter(pathType, "pathType");
        this.pathId = pathId;
        this.occurrence = occurrence;
        this.courseId = courseId;
        this.lessonIndex = lessonIndex;
        this.unitName = unitName;
        this.lessonOrder = lessonOrder;
        this.unitId = unitId;
        this.isReviewPath = isReviewPath;
        this.pausedStepIndex = pausedStepIndex;
        this.isLessonZero = isLessonZero;
        this.unitGlobalIndex = unitGlobalIndex;
        this.pathType = pathType;
        this.chunkIndex = chunkIndex;
        this.scoreCompleted = scoreCompleted;
        this.numberOfChallenges = numberOfChallenges;
    }

    // Bit 256 of defaultsMask defaults pausedStepIndex to -1, bit 512 defaults isLessonZero to false.
    public LessonPathConfiguration(String pathId, int occurrence, String courseId, int lessonIndex, int unitName, int lessonOrder, String unitId, boolean isReviewPath, int pausedStepIndex, boolean isLessonZero, int unitGlobalIndex, String pathType, int chunkIndex, int scoreCompleted, int numberOfChallenges, int defaultsMask, DefaultConstructorMarker marker) {
        this(pathId, occurrence, courseId, lessonIndex, unitName, lessonOrder, unitId, isReviewPath, (defaultsMask & 256) != 0 ? -1 : pausedStepIndex, (defaultsMask & 512) != 0 ? false : isLessonZero, unitGlobalIndex, pathType, chunkIndex, scoreCompleted, numberOfChallenges);
    }

    // Each set bit of defaultsMask keeps the matching value of source instead of the argument.
    public static LessonPathConfiguration copy$default(LessonPathConfiguration source, String pathId, int occurrence, String courseId, int lessonIndex, int unitName, int lessonOrder, String unitId, boolean isReviewPath, int pausedStepIndex, boolean isLessonZero, int unitGlobalIndex, String pathType, int chunkIndex, int scoreCompleted, int numberOfChallenges, int defaultsMask, Object marker) {
        return source.copyWith((defaultsMask & 1) != 0 ? source.pathId : pathId, (defaultsMask & 2) != 0 ? source.occurrence : occurrence, (defaultsMask & 4) != 0 ? source.courseId : courseId, (defaultsMask & 8) != 0 ? source.lessonIndex : lessonIndex, (defaultsMask & 16) != 0 ? source.unitName : unitName, (defaultsMask & 32) != 0 ? source.lessonOrder : lessonOrder, (defaultsMask & 64) != 0 ? source.unitId : unitId, (defaultsMask & 128) != 0 ? source.isReviewPath : isReviewPath, (defaultsMask & 256) != 0 ? source.pausedStepIndex : pausedStepIndex, (defaultsMask & 512) != 0 ? source.isLessonZero : isLessonZero, (defaultsMask & 1024) != 0 ? source.unitGlobalIndex : unitGlobalIndex, (defaultsMask & 2048) != 0 ? source.pathType : pathType, (defaultsMask & 4096) != 0 ? source.chunkIndex : chunkIndex, (defaultsMask & 8192) != 0 ? source.scoreCompleted : scoreCompleted, (defaultsMask & 16384) != 0 ? source.numberOfChallenges : numberOfChallenges);
    }

    public static final LessonPathConfiguration fromLessonPathViewModel(LessonPathViewModel lessonPathViewModel) {
        return COMPANION.fromLessonPathViewModel(lessonPathViewModel);
    }

    public static final LessonPathConfiguration fromLessonZeroDescriptor(CourseLessonZeroDescriptor courseLessonZeroDescriptor) {
        return COMPANION.fromLessonZeroDescriptor(courseLessonZeroDescriptor);
    }

    /**
     * Uses none of this instance's fields: every value comes from the arguments, and the receiver
     * is left unchanged.
     */
    public final LessonPathConfiguration copyWith(String pathId, int occurrence, String courseId, int lessonIndex, int unitName, int lessonOrder, String unitId, boolean isReviewPath, int pausedStepIndex, boolean isLessonZero, int unitGlobalIndex, String pathType, int chunkIndex, int scoreCompleted, int numberOfChallenges) {
        Preconditions5.checkNotNullParameter(courseId, "courseId");
        Preconditions5.checkNotNullParameter(unitId, "unitId");
        Preconditions5.checkNotNullParameter(pathType, "pathType");
        return new LessonPathConfiguration(pathId, occurrence, courseId, lessonIndex, unitName, lessonOrder, unitId, isReviewPath, pausedStepIndex, isLessonZero, unitGlobalIndex, pathType, chunkIndex, scoreCompleted, numberOfChallenges);
    }

    // 32511 keeps every field except pausedStepIndex.
    public final LessonPathConfiguration withPausedStepIndex(int pausedStepIndex) {
        return copy$default(this, null, 0, null, 0, 0, 0, null, false, pausedStepIndex, false, 0, null, 0, 0, 0, 32511, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 reports that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonPathConfiguration)) {
            return false;
        }
        LessonPathConfiguration lessonPathConfiguration = (LessonPathConfiguration) obj;
        // Any single differing field makes the two unequal; strings are compared through
        // Preconditions5.areEqual, and ints and booleans by value.
        if (!Preconditions5.areEqual(this.pathId, lessonPathConfiguration.pathId) || this.occurrence != lessonPathConfiguration.occurrence || !Preconditions5.areEqual(this.courseId, lessonPathConfiguration.courseId) || this.lessonIndex != lessonPathConfiguration.lessonIndex || this.unitName != lessonPathConfiguration.unitName || this.lessonOrder != lessonPathConfiguration.lessonOrder || !Preconditions5.areEqual(this.unitId, lessonPathConfiguration.unitId) || this.isReviewPath != lessonPathConfiguration.isReviewPath || this.pausedStepIndex != lessonPathConfiguration.pausedStepIndex || this.isLessonZero != lessonPathConfiguration.isLessonZero || this.unitGlobalIndex != lessonPathConfiguration.unitGlobalIndex || !Preconditions5.areEqual(this.pathType, lessonPathConfiguration.pathType) || this.chunkIndex != lessonPathConfiguration.chunkIndex || this.scoreCompleted != lessonPathConfiguration.scoreCompleted || this.numberOfChallenges != lessonPathConfiguration.numberOfChallenges) {
            return false;
        }
        return true;
    }

    public final int getChunkIndex() {
        return this.chunkIndex;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final int getLessonIndex() {
        return this.lessonIndex;
    }

    public final int getNextUnitGlobalIndex() {
        // For lesson zero, where unitGlobalIndex is -1, this returns 0.
        return this.unitGlobalIndex + 1;
    }

    public final int getNumberOfChallenges() {
        return this.numberOfChallenges;
    }

    public final int getOccurrence() {
        return this.occurrence;
    }

    public final String getPathId() {
        return this.pathId;
    }

    public final String getPathType() {
        return this.pathType;
    }

    public final int getPausedStepIndex() {
        return this.pausedStepIndex;
    }

    public final int getScoreCompleted() {
        return this.scoreCompleted;
    }

    public final int getUnitGlobalIndex() {
        return this.unitGlobalIndex;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    public final int getUnitName() {
        return this.unitName;
    }

    @Override
    public int hashCode() {
        String pathIdValue = this.pathId;
        // A base-31 polynomial over the fields in constructor order. Only pathId can be null and
        // it contributes 0; the other strings are non-null by the constructor checks, so hashCode
        // is called on them directly.
        int result = (((((((((((((pathIdValue == null ? 0 : pathIdValue.hashCode()) * 31) + Integer.hashCode(this.occurrence)) * 31) + this.courseId.hashCode()) * 31) + Integer.hashCode(this.lessonIndex)) * 31) + Integer.hashCode(this.unitName)) * 31) + Integer.hashCode(this.lessonOrder)) * 31) + this.unitId.hashCode()) * 31;
        boolean reviewPath = this.isReviewPath;
        // lessonZeroHash starts at 1 and is set to 0 only when isLessonZero is false, so true
        // contributes 1 and false contributes 0, the same scheme as reviewPathHash.
        int lessonZeroHash = 1;
        int reviewPathHash = reviewPath ? 1 : 0;
        int partialResult = (((result + reviewPathHash) * 31) + Integer.hashCode(this.pausedStepIndex)) * 31;
        boolean lessonZero = this.isLessonZero;
        if (!lessonZero) {
            lessonZeroHash = lessonZero ? 1 : 0;
        }
        return ((((((((((partialResult + lessonZeroHash) * 31) + Integer.hashCode(this.unitGlobalIndex)) * 31) + this.pathType.hashCode()) * 31) + Integer.hashCode(this.chunkIndex)) * 31) + Integer.hashCode(this.scoreCompleted)) * 31) + Integer.hashCode(this.numberOfChallenges);
    }

    public final boolean isLessonZero() {
        return this.isLessonZero;
    }

    public final boolean isReviewPath() {
        return this.isReviewPath;
    }

    @Override
    public String toString() {
        // The label reads PathPlayerConfiguration, so logs show that name rather than the class
        // name.
        return "PathPlayerConfiguration(pathId=" + this.pathId + ", occurrence=" + this.occurrence + ", courseId=" + this.courseId + ", lessonIndex=" + this.lessonIndex + ", unitName=" + this.unitName + ", lessonOrder=" + this.lessonOrder + ", unitId=" + this.unitId + ", isReviewPath=" + this.isReviewPath + ", pausedStepIndex=" + this.pausedStepIndex + ", isLessonZero=" + this.isLessonZero + ", unitGlobalIndex=" + this.unitGlobalIndex + ", pathType=" + this.pathType + ", chunkIndex=" + this.chunkIndex + ", scoreCompleted=" + this.scoreCompleted + ", numberOfChallenges=" + this.numberOfChallenges + ")";
    }

    public final String toRequestString() {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Includes only five fields: pathId, occurrence, courseId, unitName and unitId. %d is
        // formatted with the default locale.
        String format = String.format("PathStartRequest{pathId=%s, occurrence:%d, courseId:%s, unitName:%d, unitId:%s}", Arrays.copyOf(new Object[]{this.pathId, Integer.valueOf(this.occurrence), this.courseId, Integer.valueOf(this.unitName), this.unitId}, 5));
        Preconditions5.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match ParcelCreator's read order; booleans are written as 1 or 0.
        Preconditions5.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.pathId);
        parcel.writeInt(this.occurrence);
        parcel.writeString(this.courseId);
        parcel.writeInt(this.lessonIndex);
        parcel.writeInt(this.unitName);
        parcel.writeInt(this.lessonOrder);
        parcel.writeString(this.unitId);
        parcel.writeInt(this.isReviewPath ? 1 : 0);
        parcel.writeInt(this.pausedStepIndex);
        parcel.writeInt(this.isLessonZero ? 1 : 0);
        parcel.writeInt(this.unitGlobalIndex);
        parcel.writeString(this.pathType);
        parcel.writeInt(this.chunkIndex);
        parcel.writeInt(this.scoreCompleted);
        parcel.writeInt(this.numberOfChallenges);
    }

    /**
     * The public constructor takes a marker that it ignores; COMPANION is created through it with
     * null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LessonPathConfiguration fromLessonPathViewModel(LessonPathViewModel lessonPathViewModel) {
            Preconditions5.checkNotNullParameter(lessonPathViewModel, "lessonPathViewModel");
            // isReviewPath is true only for the REVIEW type, and isLessonZero is always false
            // here. The pausedStepIndex argument 0 becomes -1 through mask 256, and pathType comes
            // from type.getValue(). For example, 7 correct and 1 incorrect give scoreCompleted 8.
            return new LessonPathConfiguration(lessonPathViewModel.id, lessonPathViewModel.occurrence, lessonPathViewModel.courseId, lessonPathViewModel.lessonIndex, lessonPathViewModel.unitTitle, lessonPathViewModel.order, lessonPathViewModel.unitId, lessonPathViewModel.type == LessonPathViewModel.PathType.REVIEW, 0, false, lessonPathViewModel.unitGlobalIndex, lessonPathViewModel.type.getValue(), lessonPathViewModel.chunkIndex, lessonPathViewModel.correctCount + lessonPathViewModel.incorrectCount, lessonPathViewModel.challengesCount, 256, null);
        }

        public final LessonPathConfiguration fromLessonZeroDescriptor(CourseLessonZeroDescriptor courseLessonZeroDescriptor) {
            Preconditions5.checkNotNullParameter(courseLessonZeroDescriptor, "lessonZeroDescriptor");
            // occurrence, lessonIndex, unitName, lessonOrder, scoreCompleted and
            // numberOfChallenges are 0, isLessonZero is true, and unitGlobalIndex and chunkIndex
            // are -1. pausedStepIndex becomes -1 through mask 256.
            return new LessonPathConfiguration(courseLessonZeroDescriptor.getPathId(), 0, courseLessonZeroDescriptor.getCourseId(), 0, 0, 0, courseLessonZeroDescriptor.getUnitId(), false, 0, true, -1, "", -1, 0, 0, 256, null);
        }
    }
}
