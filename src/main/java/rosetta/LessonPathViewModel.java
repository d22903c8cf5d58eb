package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import air.com.rosettastone.mobile.CoursePlaye.R;

import java.util.Locale;

/**
 * A lesson path (or one chunk of a general path) as the lessons screens show it: where it sits in
 * the course, its scores, its lock and plan state, and the row type the overview list draws it with
 * (viewType: 0 core lesson, 1 header, 2 path, 3 core-lesson chunk, 4 core-lesson header, 5 empty
 * space, 6 three-cell empty space). chunkIndex is -1 for a path that is not split into chunks.
 */
public final class LessonPathViewModel implements Parcelable {

    /** The path types of course.xml; the value is the type attribute, e.g. "general". */
    public enum PathType {
        GENERAL(R.string._pathtype_core_lesson, R.drawable.ic_reading, true),
        GRAMMAR(R.string._pathtype_grammar, R.drawable.ic_reading, false),
        LISTENING(R.string._pathtype_listening, R.drawable.ic_listening, false),
        LISTENING_AND_READING(R.string._pathtype_listening_and_reading, R.drawable.ic_listening, false),
        PRODUCTION_MILESTONE(R.string._pathtype_milestone, R.drawable.ic_speaking, true),
        PRONUNCIATION(R.string._pathtype_pronunciation, R.drawable.ic_speaking, true),
        READING(R.string._pathtype_reading, R.drawable.ic_reading, false),
        REVIEW(R.string._pathtype_review, R.drawable.ic_reading, false),
        SPEAKING(R.string._pathtype_speaking, R.drawable.ic_speaking, true),
        VOCABULARY(R.string._pathtype_vocabulary, R.drawable.ic_reading, false),
        WRITING(R.string._pathtype_writing, R.drawable.ic_reading, false);

        public final int presentableName;
        public final int iconDrawableRes;
        public final boolean hasSpeechSteps;

        PathType(int presentableName, int iconDrawableRes, boolean hasSpeechSteps) {
            this.presentableName = presentableName;
            this.iconDrawableRes = iconDrawableRes;
            this.hasSpeechSteps = hasSpeechSteps;
        }

        public String getValue() {
            return name().toLowerCase(Locale.ENGLISH);
        }

        /** The type of a course.xml type attribute, ignoring case. */
        public static PathType fromPathType(String value) {
            return valueOf(value.toUpperCase(Locale.ENGLISH));
        }
    }

    public static final LessonPathViewModel EMPTY_LESSON_PATH = empty(2);
    public static final LessonPathViewModel EMPTY_PATH_C = empty(5);
    public static final LessonPathViewModel EMPTY_PATH_D = empty(1);
    public static final LessonPathViewModel EMPTY_PATH_E = empty(4);
    public static final LessonPathViewModel EMPTY_REVIEW_PATH = empty(6);

    public final int duration;
    public final String id;
    public final String unitId;
    public final int colorRes;
    public final String courseId;
    public final int occurrence;
    public final int order;
    public final PathType type;
    public final int lessonIndex;
    public final int correctCount;
    public final int incorrectCount;
    public final int skippedCount;
    public final int challengesCount;
    public final double scoreThreshold;
    public final int unitTitle;
    public final boolean isLocked;
    public final boolean revisit;
    public final int viewType;
    public final int unitGlobalIndex;
    public final boolean isBookmarked;
    public final boolean isInYourPlan;
    public final int chunkIndex;
    /** Dimmed: offline, or a chunk ahead of an unfinished one. */
    public final boolean isSpeechLesson;
    /** The colour (a value, not a resource) of the lesson section the path is placed in. */
    public final int parentColor;

    /** Callers pass the unit's title string (UnitBounds end) fourth and its colour resource (length) fifteenth. */
    public LessonPathViewModel(int duration, String id, String unitId, int unitTitle, String courseId, int occurrence,
                               int order, String type, int lessonIndex, int correctCount, int incorrectCount,
                               int skippedCount, int challengesCount, double scoreThreshold, int colorRes,
                               boolean isLocked, boolean revisit, int viewType, int unitGlobalIndex,
                               boolean isBookmarked, boolean isInYourPlan, int chunkIndex) {
        this(duration, id, unitId, colorRes, courseId, occurrence, order, PathType.fromPathType(type), lessonIndex,
                correctCount, incorrectCount, skippedCount, challengesCount, scoreThreshold, unitTitle, isLocked, revisit,
                viewType, unitGlobalIndex, isBookmarked, isInYourPlan, chunkIndex, false, 0);
    }

    private LessonPathViewModel(int duration, String id, String unitId, int colorRes, String courseId, int occurrence,
                                int order, PathType type, int lessonIndex, int correctCount, int incorrectCount,
                                int skippedCount, int challengesCount, double scoreThreshold, int unitTitle,
                                boolean isLocked, boolean revisit, int viewType, int unitGlobalIndex,
                                boolean isBookmarked, boolean isInYourPlan, int chunkIndex, boolean isSpeechLesson,
                                int parentColor) {
        this.duration = duration;
        this.id = id;
        this.unitId = unitId;
        this.colorRes = colorRes;
        this.courseId = courseId;
        this.occurrence = occurrence;
        this.order = order;
        this.type = type;
        this.lessonIndex = lessonIndex;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.skippedCount = skippedCount;
        this.challengesCount = challengesCount;
        this.scoreThreshold = scoreThreshold;
        this.unitTitle = unitTitle;
        this.isLocked = isLocked;
        this.revisit = revisit;
        this.viewType = viewType;
        this.unitGlobalIndex = unitGlobalIndex;
        this.isBookmarked = isBookmarked;
        this.isInYourPlan = isInYourPlan;
        this.chunkIndex = chunkIndex;
        this.isSpeechLesson = isSpeechLesson;
        this.parentColor = parentColor;
    }

    private static LessonPathViewModel empty(int viewType) {
        return new LessonPathViewModel(0, "", "", 0, "", 0, 0, PathType.GENERAL, -1, 0, 0, 0, 0, 0d, 0, false, false,
                viewType, -1, false, false, -1, false, 0);
    }

    /** The key of one chunk of a general path: the path id, "|", the chunk index. */
    public static String getGeneralPathChunkId(String pathId, int chunkIndex) {
        return pathId + "|" + chunkIndex;
    }

    public boolean isGeneral() {
        return type == PathType.GENERAL;
    }

    public boolean hasChunk() {
        return chunkIndex != -1;
    }

    public boolean isFirstGeneralChunk() {
        return isGeneral() && chunkIndex == 0;
    }

    /** This path with the given scores, lock, dimming and revisit state. */
    public LessonPathViewModel withCounts(int correctCount, int incorrectCount, int skippedCount, int challengesCount,
                                          boolean isLocked, boolean isSpeechLesson, boolean revisit) {
        return new LessonPathViewModel(duration, id, unitId, colorRes, courseId, occurrence, order, type, lessonIndex,
                correctCount, incorrectCount, skippedCount, challengesCount, scoreThreshold, unitTitle, isLocked, revisit,
                viewType, unitGlobalIndex, isBookmarked, isInYourPlan, chunkIndex, isSpeechLesson, parentColor);
    }

    /** A lesson section begins at a lesson's general path (its first chunk when chunked). */
    public boolean isSectionStart() {
        return isGeneral() && chunkIndex <= 0;
    }

    /** This path ordered by its position in the list (offline lists are renumbered so); its lesson stays. */
    public LessonPathViewModel withIndex(int order) {
        return new LessonPathViewModel(duration, id, unitId, colorRes, courseId, occurrence, order, type, lessonIndex,
                correctCount, incorrectCount, skippedCount, challengesCount, scoreThreshold, unitTitle, isLocked, revisit,
                viewType, unitGlobalIndex, isBookmarked, isInYourPlan, chunkIndex, isSpeechLesson, parentColor);
    }

    /** This path as placed in a lesson section: revisit flag, dimming and the section's colour. */
    public LessonPathViewModel withRevisit(boolean revisit, boolean isSpeechLesson, int parentColor) {
        return new LessonPathViewModel(duration, id, unitId, colorRes, courseId, occurrence, order, type, lessonIndex,
                correctCount, incorrectCount, skippedCount, challengesCount, scoreThreshold, unitTitle, isLocked, revisit,
                viewType, unitGlobalIndex, isBookmarked, isInYourPlan, chunkIndex, isSpeechLesson, parentColor);
    }

    public LessonPathViewModel withSpeechStepsFlag(boolean isSpeechLesson) {
        return new LessonPathViewModel(duration, id, unitId, colorRes, courseId, occurrence, order, type, lessonIndex,
                correctCount, incorrectCount, skippedCount, challengesCount, scoreThreshold, unitTitle, isLocked, revisit,
                viewType, unitGlobalIndex, isBookmarked, isInYourPlan, chunkIndex, isSpeechLesson, parentColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeIntArray(new int[]{duration, colorRes, occurrence, order, type.ordinal(), lessonIndex, correctCount,
                incorrectCount, skippedCount, challengesCount, unitTitle, viewType, unitGlobalIndex, chunkIndex, parentColor});
        out.writeStringArray(new String[]{id, unitId, courseId});
        out.writeDouble(scoreThreshold);
        out.writeBooleanArray(new boolean[]{isLocked, revisit, isBookmarked, isInYourPlan, isSpeechLesson});
    }

    public static final Creator<LessonPathViewModel> CREATOR = new Creator<LessonPathViewModel>() {
        @Override
        public LessonPathViewModel createFromParcel(Parcel in) {
            int[] i = in.createIntArray();
            String[] s = in.createStringArray();
            double threshold = in.readDouble();
            boolean[] b = in.createBooleanArray();
            return new LessonPathViewModel(i[0], s[0], s[1], i[1], s[2], i[2], i[3], PathType.values()[i[4]], i[5], i[6],
                    i[7], i[8], i[9], threshold, i[10], b[0], b[1], i[11], i[12], b[2], b[3], i[13], b[4], i[14]);
        }

        @Override
        public LessonPathViewModel[] newArray(int size) {
            return new LessonPathViewModel[size];
        }
    };
}
