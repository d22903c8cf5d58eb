/*
 * Immutable value key that names one lesson by a path type, a global unit index and a lesson
 * index. Two keys are equal only when all three parts match, and hashCode mixes the same three
 * parts, so keys behave consistently in maps and sets. copy and copy$default build new keys and
 * leave the original unchanged.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class CourseLearningItemId {

    private final String pathType;
    private final int globalUnitIndex;
    private final int lessonIndex;

    public CourseLearningItemId(String pathType, int globalUnitIndex, int lessonIndex) {
        // A null path type is rejected here, so hashCode can call pathType.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(pathType, "pathType");
        this.pathType = pathType;
        this.globalUnitIndex = globalUnitIndex;
        this.lessonIndex = lessonIndex;
    }

    /**
     * Each set bit in mask makes the copy keep this item's own value instead of the argument: bit
     * 1 is the path type, bit 2 the unit index and bit 4 the lesson index. For example, mask 5
     * keeps the path type and lesson index and takes only the new unit index.
     */
    public static CourseLearningItemId copy$default(CourseLearningItemId itemId, String pathType, int globalUnitIndex, int lessonIndex, int mask, Object unused) {
        if ((mask & 1) != 0) {
            pathType = itemId.pathType;
        }

        if ((mask & 2) != 0) {
            globalUnitIndex = itemId.globalUnitIndex;
        }

        if ((mask & 4) != 0) {
            lessonIndex = itemId.lessonIndex;
        }

        return itemId.copy(pathType, globalUnitIndex, lessonIndex);
    }

    public final String component1() {
        return this.pathType;
    }

    public final int component2() {
        return this.globalUnitIndex;
    }

    public final int component3() {
        return this.lessonIndex;
    }

    public final CourseLearningItemId copy(String pathType, int globalUnitIndex, int lessonIndex) {
        Intrinsics.checkNotNullParameter(pathType, "pathType");
        return new CourseLearningItemId(pathType, globalUnitIndex, lessonIndex);
    }

    public final String getPathType() {
        return this.pathType;
    }

    public final int getGlobalUnitIndex() {
        return this.globalUnitIndex;
    }

    public final int getLessonIndex() {
        return this.lessonIndex;
    }

    /**
     * Integer.hashCode returns the int itself. With path hash P, unit 2 and lesson 3, the result
     * is (P*31+2)*31+3 = P*961+65, and it wraps on int overflow.
     */
    public int hashCode() {
        int pathTypeHash = this.pathType.hashCode();
        int unitIndexHash = Integer.hashCode(this.globalUnitIndex);
        return (pathTypeHash * 31 + unitIndexHash) * 31 + Integer.hashCode(this.lessonIndex);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CourseLearningItemId) {
                CourseLearningItemId that = (CourseLearningItemId) other;
                if (Intrinsics.areEqual(this.pathType, that.pathType) && this.globalUnitIndex == that.globalUnitIndex && this.lessonIndex == that.lessonIndex) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "CourseLearningItemId(pathType=" + this.pathType + ", globalUnitIndex=" + this.globalUnitIndex + ", lessonIndex=" + this.lessonIndex + ")";
    }
}
