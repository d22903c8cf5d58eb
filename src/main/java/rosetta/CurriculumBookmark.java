/*
 * Immutable position in a curriculum, serialised through Gson field names: unit index, lesson
 * index, path type and occurrence. EMPTY, with -1 indexes and an empty path type, serves as the
 * no-bookmark value. Equality and hashing cover all four fields and read the path type through
 * getPathTypeOrEmpty, so a null left by Gson, which can set fields without the constructor, counts
 * the same as an empty string.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

public final class CurriculumBookmark {
    public static final CurriculumBookmark EMPTY = new CurriculumBookmark(-1, -1, "", -1);
    @SerializedName("lessonIndex")
    private final int lessonIndex;
    @SerializedName("occurrence")
    private final int occurrence;
    @SerializedName("pathType")
    private final String pathType;
    @SerializedName("unitIndex")
    private final int unitIndex;

    public CurriculumBookmark(int unitIndex, int lessonIndex, String str, int occurrence) {
        this.unitIndex = unitIndex;
        this.lessonIndex = lessonIndex;
        // Null is stored as an empty string, so only reflective construction can leave this field
        // null.
        this.pathType = str == null ? "" : str;
        this.occurrence = occurrence;
    }

    public final int getLessonIndex() {
        return this.lessonIndex;
    }

    public final int getOccurrence() {
        return this.occurrence;
    }

    public final String getPathTypeOrEmpty() {
        String str = this.pathType;
        return str == null ? "" : str;
    }

    public final int getUnitIndex() {
        return this.unitIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, not a subtype.
        if (obj == null || !Preconditions5.areEqual(CurriculumBookmark.class, obj.getClass())) {
            return false;
        }
        CurriculumBookmark curriculumBookmark = (CurriculumBookmark) obj;
        if (this.unitIndex != curriculumBookmark.unitIndex) {
            return false;
        }
        if (this.lessonIndex != curriculumBookmark.lessonIndex) {
            return false;
        }
        if (this.occurrence != curriculumBookmark.occurrence) {
            return false;
        }
        return Preconditions5.areEqual(getPathTypeOrEmpty(), curriculumBookmark.getPathTypeOrEmpty());
    }

    public int hashCode() {
        // Uses the same four fields as equals, with the null-safe path type, so equal bookmarks
        // always hash equally.
        return (((((this.unitIndex * 31) + this.lessonIndex) * 31) + getPathTypeOrEmpty().hashCode()) * 31) + this.occurrence;
    }

    public String toString() {
        return "CurriculumBookmark(unitIndex=" + this.unitIndex + ", lessonIndex=" + this.lessonIndex + ", pathType=" + getPathTypeOrEmpty() + ", occurrence=" + this.occurrence + ')';
    }
}
