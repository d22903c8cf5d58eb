/*
 * Immutable value type holding three string ids (path, course, unit) that can be passed between
 * Android components as a Parcelable. The constructor runs each id through
 * Preconditions5.checkNotNull, and equals, hashCode and toString read the fields directly.
 * writeToParcel and CREATOR.createFromParcel must agree on field order, since a parcel holds only
 * the three strings in sequence.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

public final class CourseLessonZeroDescriptor implements Parcelable {

    /**
     * Shared instance built with empty strings for all three ids, so it goes through the same
     * constructor checks as any other descriptor.
     */
    public static final CourseLessonZeroDescriptor EMPTY = new CourseLessonZeroDescriptor("", "", "");
    public static final Creator<CourseLessonZeroDescriptor> CREATOR = new Creator<CourseLessonZeroDescriptor>() {
        @Override
        public CourseLessonZeroDescriptor createFromParcel(Parcel parcel) {
            Preconditions5.checkNotNull(parcel, "parcel");
            // Reads the strings in the order writeToParcel writes them: path, then course, then
            // unit. If one order changes without the other, ids are silently swapped after a round
            // trip. A null read from the parcel still reaches the constructor's checks.
            return new CourseLessonZeroDescriptor(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CourseLessonZeroDescriptor[] newArray(int size) {
            return new CourseLessonZeroDescriptor[size];
        }
    };

    private final String pathId;
    private final String courseId;
    private final String unitId;

    public final String getPathId() {
        return this.pathId;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    @Override
    public int describeContents() {
        // Zero reports no special contents such as file descriptors; only three plain strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions5.checkNotNull(out, "out");
        out.writeString(this.pathId);
        out.writeString(this.courseId);
        out.writeString(this.unitId);
    }

    @Override
    public String toString() {
        return "CourseLessonZeroDescriptor(pathId=" + this.pathId + ", courseId=" + this.courseId + ", unitId=" + this.unitId + ")";
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31. For field hashes 1, 2 and 3 this gives
        // (1*31+2)*31+3 = 1026, and int overflow wraps silently. Each field is dereferenced
        // directly, which relies on the constructor's non-null checks.
        return (this.pathId.hashCode() * 31 + this.courseId.hashCode()) * 31 + this.unitId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once. Otherwise the other object must be a
        // CourseLessonZeroDescriptor whose three ids all compare equal through
        // Preconditions5.areEqual. These are the same fields that hashCode combines, so equal
        // objects hash alike.
        if (this != other) {
            if (other instanceof CourseLessonZeroDescriptor) {
                CourseLessonZeroDescriptor that = (CourseLessonZeroDescriptor) other;
                if (Preconditions5.areEqual(this.pathId, that.pathId) && Preconditions5.areEqual(this.courseId, that.courseId) && Preconditions5.areEqual(this.unitId, that.unitId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * All three ids are checked before any field is assigned, and the class has no setters, so the
     * fields keep the passed values for the object's lifetime.
     */
    public CourseLessonZeroDescriptor(String pathId, String courseId, String unitId) {
        Preconditions5.checkNotNull(pathId, "pathId");
        Preconditions5.checkNotNull(courseId, "courseId");
        Preconditions5.checkNotNull(unitId, "unitId");
        this.pathId = pathId;
        this.courseId = courseId;
        this.unitId = unitId;
    }
}
