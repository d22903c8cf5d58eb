/*
 * Immutable value pair of a global unit index and a lesson index. Equality and hashing use both
 * fields, and copy$default picks each field from either the original or the given arguments.
 */
package rosetta;

public final class UnlockedUnitLesson {
    private final int globalUnitIndex;
    private final int lessonIndex;

    // Bits of mask select which values are taken from the original instance.
    public static UnlockedUnitLesson copy$default(UnlockedUnitLesson unlockedUnitLesson, int globalUnitIndex, int lessonIndex, int mask, Object marker) {
        // With mask 1, copy$default(x, 5, 7, 1, null) keeps x's globalUnitIndex and uses 7 for
        // lessonIndex; mask 3 returns an equal copy of x.
        return unlockedUnitLesson.copyWith((mask & 1) != 0 ? unlockedUnitLesson.globalUnitIndex : globalUnitIndex, (mask & 2) != 0 ? unlockedUnitLesson.lessonIndex : lessonIndex);
    }

    public final int component1() {
        return this.globalUnitIndex;
    }

    public final int component2() {
        return this.lessonIndex;
    }

    /**
     * Always makes a new instance; the receiver is left unchanged.
     */
    public final UnlockedUnitLesson copyWith(int i, int i2) {
        return new UnlockedUnitLesson(i, i2);
    }

    public final int getGlobalUnitIndex() {
        return this.globalUnitIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockedUnitLesson)) {
            return false;
        }
        UnlockedUnitLesson directStudyUnlockedUnitLesson = (UnlockedUnitLesson) obj;
        if (this.globalUnitIndex != directStudyUnlockedUnitLesson.globalUnitIndex) {
            return false;
        }
        if (this.lessonIndex != directStudyUnlockedUnitLesson.lessonIndex) {
            return false;
        }
        return true;
    }

    public final int getLessonIndex() {
        return this.lessonIndex;
    }

    @Override
    public int hashCode() {
        // For globalUnitIndex 3 and lessonIndex 4 this gives 3 * 31 + 4 = 97.
        return (Integer.hashCode(this.globalUnitIndex) * 31) + Integer.hashCode(this.lessonIndex);
    }

    @Override
    public String toString() {
        return "UnlockedUnitLesson(globalUnitIndex=" + this.globalUnitIndex + ", lessonIndex=" + this.lessonIndex + ")";
    }

    public UnlockedUnitLesson(int i, int i2) {
        this.globalUnitIndex = i;
        this.lessonIndex = i2;
    }
}
