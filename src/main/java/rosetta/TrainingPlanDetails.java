/*
 * Immutable value object of eighteen properties: a plan id, string keys, three int durations and
 * three maps with Integer keys. equals, hashCode and toString cover every field, and copy builds a
 * changed instance while the original stays as it is. Every reference argument is null-checked in
 * the constructor and in copy, so getters never return null. component1 to component18 give
 * positional access in constructor order, copy$default fills in unchanged fields from a bitmask,
 * and one shared empty instance is reachable through getEmpty and Companion.getEmpty.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class TrainingPlanDetails {
    /**
     * Created with a null marker; the Companion constructor never reads its DefaultConstructorMarker argument.
     */
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    /**
     * Built from TrainingPlanId.EMPTY, empty strings, zero durations and Kotlin's read-only empty
     * maps. It is created once during class initialisation, so getEmpty and Companion.getEmpty
     * return this same object every time.
     */
    private static final TrainingPlanDetails empty = new TrainingPlanDetails(TrainingPlanId.EMPTY, "", "", 0, "", "", 0, "", "", 0, "", "", "", kotlin.collections.MapsKt.emptyMap(), "", kotlin.collections.MapsKt.emptyMap(), "", kotlin.collections.MapsKt.emptyMap());
    /**
     * Non-null; compared and hashed through its own equals and hashCode.
     */
    private final TrainingPlanId trainingPlanId;
    private final String purposeKey;
    private final String levelKey;
    /**
     * Primitive, so it is not checked: any int, including 0 or a negative value, is accepted, and
     * the empty instance holds 0.
     */
    private final int sessionDurationMin;
    private final String sessionUnitKey;
    private final String sessionPhraseKey;
    /**
     * Unchecked like sessionDurationMin; 0 in the empty instance.
     */
    private final int daysDuration;
    private final String daysUnitKey;
    private final String daysPhraseKey;
    private final int weeksDuration;
    private final String weeksUnitKey;
    private final String weeksPhraseKey;
    private final String headingLearnKey;
    /**
     * Stored as passed, not copied, so changes made through the caller's reference show in
     * getters, equals and hashCode; an instance whose map changes while it is a hash key can no
     * longer be found.
     */
    private final Map<Integer, String> planGoalsKeys;
    private final String learningSkillsPhraseKey;
    private final Map<Integer, String> learningSkillsKeys;
    private final String weekPhraseKey;
    /**
     * Outer Integer keys map to inner Integer-to-String maps; equals and hashCode reach into the
     * inner maps as well.
     */
    private final Map<Integer, Map<Integer, String>> weekGoalsKeys;

    /**
     * Reference parameters are checked in declaration order before any field is set, so a null
     * fails before the object exists; the three ints need no check.
     */
    public TrainingPlanDetails(TrainingPlanId trainingPlanId, String purposeKey, String levelKey, int sessionDurationMin, String sessionUnitKey, String sessionPhraseKey, int daysDuration, String daysUnitKey, String daysPhraseKey, int weeksDuration, String weeksUnitKey, String weeksPhraseKey, String headingLearnKey, Map<Integer, String> planGoalsKeys, String learningSkillsPhraseKey, Map<Integer, String> learningSkillsKeys, String weekPhraseKey, Map<Integer, ? extends Map<Integer, String>> weekGoalsKeys) {
        // The name string is what the failure message reports, so it must follow the parameter if
        // that is renamed.
        Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Intrinsics.checkNotNullParameter(purposeKey, "purposeKey");
        Intrinsics.checkNotNullParameter(levelKey, "levelKey");
        Intrinsics.checkNotNullParameter(sessionUnitKey, "sessionUnitKey");
        Intrinsics.checkNotNullParameter(sessionPhraseKey, "sessionPhraseKey");
        Intrinsics.checkNotNullParameter(daysUnitKey, "daysUnitKey");
        Intrinsics.checkNotNullParameter(daysPhraseKey, "daysPhraseKey");
        Intrinsics.checkNotNullParameter(weeksUnitKey, "weeksUnitKey");
        Intrinsics.checkNotNullParameter(weeksPhraseKey, "weeksPhraseKey");
        Intrinsics.checkNotNullParameter(headingLearnKey, "headingLearnKey");
        Intrinsics.checkNotNullParameter(planGoalsKeys, "planGoalsKeys");
        Intrinsics.checkNotNullParameter(learningSkillsPhraseKey, "learningSkillsPhraseKey");
        Intrinsics.checkNotNullParameter(learningSkillsKeys, "learningSkillsKeys");
        Intrinsics.checkNotNullParameter(weekPhraseKey, "weekPhraseKey");
        Intrinsics.checkNotNullParameter(weekGoalsKeys, "weekGoalsKeys");
        this.trainingPlanId = trainingPlanId;
        this.purposeKey = purposeKey;
        this.levelKey = levelKey;
        this.sessionDurationMin = sessionDurationMin;
        this.sessionUnitKey = sessionUnitKey;
        this.sessionPhraseKey = sessionPhraseKey;
        this.daysDuration = daysDuration;
        this.daysUnitKey = daysUnitKey;
        this.daysPhraseKey = daysPhraseKey;
        this.weeksDuration = weeksDuration;
        this.weeksUnitKey = weeksUnitKey;
        this.weeksPhraseKey = weeksPhraseKey;
        this.headingLearnKey = headingLearnKey;
        this.planGoalsKeys = planGoalsKeys;
        this.learningSkillsPhraseKey = learningSkillsPhraseKey;
        this.learningSkillsKeys = learningSkillsKeys;
        this.weekPhraseKey = weekPhraseKey;
        // The raw Map cast drops the wildcard from the declared type without copying or any
        // runtime check; getWeekGoalsKeys returns this same object.
        this.weekGoalsKeys = (Map<Integer, Map<Integer, String>>) (Map) weekGoalsKeys;
    }

    /**
     * Getters return fields as stored; the maps come back as the same objects the constructor
     * received.
     */
    public final TrainingPlanId getTrainingPlanId() {
        return this.trainingPlanId;
    }

    public final String getPurposeKey() {
        return this.purposeKey;
    }

    public final String getLevelKey() {
        return this.levelKey;
    }

    public final int getSessionDurationMin() {
        return this.sessionDurationMin;
    }

    public final String getSessionUnitKey() {
        return this.sessionUnitKey;
    }

    public final String getSessionPhraseKey() {
        return this.sessionPhraseKey;
    }

    public final int getDaysDuration() {
        return this.daysDuration;
    }

    public final String getDaysUnitKey() {
        return this.daysUnitKey;
    }

    public final String getDaysPhraseKey() {
        return this.daysPhraseKey;
    }

    public final int getWeeksDuration() {
        return this.weeksDuration;
    }

    public final String getWeeksUnitKey() {
        return this.weeksUnitKey;
    }

    public final String getWeeksPhraseKey() {
        return this.weeksPhraseKey;
    }

    public final String getHeadingLearnKey() {
        return this.headingLearnKey;
    }

    public final Map<Integer, String> getPlanGoalsKeys() {
        return this.planGoalsKeys;
    }

    public final String getLearningSkillsPhraseKey() {
        return this.learningSkillsPhraseKey;
    }

    public final Map<Integer, String> getLearningSkillsKeys() {
        return this.learningSkillsKeys;
    }

    public final String getWeekPhraseKey() {
        return this.weekPhraseKey;
    }

    public final Map<Integer, Map<Integer, String>> getWeekGoalsKeys() {
        return this.weekGoalsKeys;
    }

    /**
     * component1 to component18 follow constructor parameter order, so destructuring binds values
     * by position; reordering the constructor without renumbering these would bind the wrong
     * values.
     */
    public final TrainingPlanId component1() {
        return this.trainingPlanId;
    }

    public final String component2() {
        return this.purposeKey;
    }

    public final String component3() {
        return this.levelKey;
    }

    /**
     * component4, component7 and component10 are the three ints: sessionDurationMin, daysDuration
     * and weeksDuration.
     */
    public final int component4() {
        return this.sessionDurationMin;
    }

    public final String component5() {
        return this.sessionUnitKey;
    }

    public final String component6() {
        return this.sessionPhraseKey;
    }

    public final int component7() {
        return this.daysDuration;
    }

    public final String component8() {
        return this.daysUnitKey;
    }

    public final String component9() {
        return this.daysPhraseKey;
    }

    public final int component10() {
        return this.weeksDuration;
    }

    public final String component11() {
        return this.weeksUnitKey;
    }

    public final String component12() {
        return this.weeksPhraseKey;
    }

    public final String component13() {
        return this.headingLearnKey;
    }

    /**
     * component14, component16 and component18 return the three maps without copying.
     */
    public final Map<Integer, String> component14() {
        return this.planGoalsKeys;
    }

    public final String component15() {
        return this.learningSkillsPhraseKey;
    }

    public final Map<Integer, String> component16() {
        return this.learningSkillsKeys;
    }

    public final String component17() {
        return this.weekPhraseKey;
    }

    public final Map<Integer, Map<Integer, String>> component18() {
        return this.weekGoalsKeys;
    }

    /**
     * Static shortcut with the same result as Companion.getEmpty(), so the two results can be
     * compared with ==.
     */
    public static final TrainingPlanDetails getEmpty() {
        return empty;
    }

    /**
     * Bit n of mask (value 1 << n) stands for parameter n+1 of copy, from 1 for trainingPlanId to
     * 131072 for weekGoalsKeys. To change only levelKey, pass mask 262139, which is all eighteen
     * bits (262143) minus 4. Every other argument is then ignored, so it may be null or 0. The
     * marker argument is not read.
     */
    public static TrainingPlanDetails copy$default(TrainingPlanDetails trainingPlanDetails, TrainingPlanId trainingPlanId, String purposeKey, String levelKey, int sessionDurationMin, String sessionUnitKey, String sessionPhraseKey, int daysDuration, String daysUnitKey, String daysPhraseKey, int weeksDuration, String weeksUnitKey, String weeksPhraseKey, String headingLearnKey, Map planGoalsKeys, String learningSkillsPhraseKey, Map learningSkillsKeys, String weekPhraseKey, Map weekGoalsKeys, int mask, Object marker) {
        // each set bit of mask keeps the current value of the matching field
        return trainingPlanDetails.copy((mask & 1) != 0 ? trainingPlanDetails.trainingPlanId : trainingPlanId, (mask & 2) != 0 ? trainingPlanDetails.purposeKey : purposeKey, (mask & 4) != 0 ? trainingPlanDetails.levelKey : levelKey, (mask & 8) != 0 ? trainingPlanDetails.sessionDurationMin : sessionDurationMin, (mask & 16) != 0 ? trainingPlanDetails.sessionUnitKey : sessionUnitKey, (mask & 32) != 0 ? trainingPlanDetails.sessionPhraseKey : sessionPhraseKey, (mask & 64) != 0 ? trainingPlanDetails.daysDuration : daysDuration, (mask & 128) != 0 ? trainingPlanDetails.daysUnitKey : daysUnitKey, (mask & 256) != 0 ? trainingPlanDetails.daysPhraseKey : daysPhraseKey, (mask & 512) != 0 ? trainingPlanDetails.weeksDuration : weeksDuration, (mask & 1024) != 0 ? trainingPlanDetails.weeksUnitKey : weeksUnitKey, (mask & 2048) != 0 ? trainingPlanDetails.weeksPhraseKey : weeksPhraseKey, (mask & 4096) != 0 ? trainingPlanDetails.headingLearnKey : headingLearnKey, (mask & 8192) != 0 ? trainingPlanDetails.planGoalsKeys : planGoalsKeys, (mask & 16384) != 0 ? trainingPlanDetails.learningSkillsPhraseKey : learningSkillsPhraseKey, (32768 & mask) != 0 ? trainingPlanDetails.learningSkillsKeys : learningSkillsKeys, (65536 & mask) != 0 ? trainingPlanDetails.weekPhraseKey : weekPhraseKey, (mask & 131072) != 0 ? trainingPlanDetails.weekGoalsKeys : weekGoalsKeys);
    }

    /**
     * Returns a new instance and leaves this one unchanged. The null checks here run again in the
     * constructor, and maps passed in are shared, not copied.
     */
    public final TrainingPlanDetails copy(TrainingPlanId trainingPlanId, String purposeKey, String levelKey, int sessionDurationMin, String sessionUnitKey, String sessionPhraseKey, int daysDuration, String daysUnitKey, String daysPhraseKey, int weeksDuration, String weeksUnitKey, String weeksPhraseKey, String headingLearnKey, Map<Integer, String> planGoalsKeys, String learningSkillsPhraseKey, Map<Integer, String> learningSkillsKeys, String weekPhraseKey, Map<Integer, ? extends Map<Integer, String>> weekGoalsKeys) {
        Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Intrinsics.checkNotNullParameter(purposeKey, "purposeKey");
        Intrinsics.checkNotNullParameter(levelKey, "levelKey");
        Intrinsics.checkNotNullParameter(sessionUnitKey, "sessionUnitKey");
        Intrinsics.checkNotNullParameter(sessionPhraseKey, "sessionPhraseKey");
        Intrinsics.checkNotNullParameter(daysUnitKey, "daysUnitKey");
        Intrinsics.checkNotNullParameter(daysPhraseKey, "daysPhraseKey");
        Intrinsics.checkNotNullParameter(weeksUnitKey, "weeksUnitKey");
        Intrinsics.checkNotNullParameter(weeksPhraseKey, "weeksPhraseKey");
        Intrinsics.checkNotNullParameter(headingLearnKey, "headingLearnKey");
        Intrinsics.checkNotNullParameter(planGoalsKeys, "planGoalsKeys");
        Intrinsics.checkNotNullParameter(learningSkillsPhraseKey, "learningSkillsPhraseKey");
        Intrinsics.checkNotNullParameter(learningSkillsKeys, "learningSkillsKeys");
        Intrinsics.checkNotNullParameter(weekPhraseKey, "weekPhraseKey");
        Intrinsics.checkNotNullParameter(weekGoalsKeys, "weekGoalsKeys");
        return new TrainingPlanDetails(trainingPlanId, purposeKey, levelKey, sessionDurationMin, sessionUnitKey, sessionPhraseKey, daysDuration, daysUnitKey, daysPhraseKey, weeksDuration, weeksUnitKey, weeksPhraseKey, headingLearnKey, planGoalsKeys, learningSkillsPhraseKey, learningSkillsKeys, weekPhraseKey, weekGoalsKeys);
    }

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order; maps print through their own toString,
        // so the empty instance shows planGoalsKeys={}.
        return "TrainingPlanDetails(trainingPlanId=" + this.trainingPlanId + ", purposeKey=" + this.purposeKey + ", levelKey=" + this.levelKey + ", sessionDurationMin=" + this.sessionDurationMin + ", sessionUnitKey=" + this.sessionUnitKey + ", sessionPhraseKey=" + this.sessionPhraseKey + ", daysDuration=" + this.daysDuration + ", daysUnitKey=" + this.daysUnitKey + ", daysPhraseKey=" + this.daysPhraseKey + ", weeksDuration=" + this.weeksDuration + ", weeksUnitKey=" + this.weeksUnitKey + ", weeksPhraseKey=" + this.weeksPhraseKey + ", headingLearnKey=" + this.headingLearnKey + ", planGoalsKeys=" + this.planGoalsKeys + ", learningSkillsPhraseKey=" + this.learningSkillsPhraseKey + ", learningSkillsKeys=" + this.learningSkillsKeys + ", weekPhraseKey=" + this.weekPhraseKey + ", weekGoalsKeys=" + this.weekGoalsKeys + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash, starting from
        // trainingPlanId's hash, and int overflow wraps silently. Integer.hashCode(n) is n itself,
        // so with only two fields a and b the result would be a.hashCode() * 31 + b.hashCode(). It
        // uses the same fields as equals, so equal objects get equal hashes.
        return (((((((((((((((((((((((((((((((((this.trainingPlanId.hashCode() * 31) + this.purposeKey.hashCode()) * 31) + this.levelKey.hashCode()) * 31) + Integer.hashCode(this.sessionDurationMin)) * 31) + this.sessionUnitKey.hashCode()) * 31) + this.sessionPhraseKey.hashCode()) * 31) + Integer.hashCode(this.daysDuration)) * 31) + this.daysUnitKey.hashCode()) * 31) + this.daysPhraseKey.hashCode()) * 31) + Integer.hashCode(this.weeksDuration)) * 31) + this.weeksUnitKey.hashCode()) * 31) + this.weeksPhraseKey.hashCode()) * 31) + this.headingLearnKey.hashCode()) * 31) + this.planGoalsKeys.hashCode()) * 31) + this.learningSkillsPhraseKey.hashCode()) * 31) + this.learningSkillsKeys.hashCode()) * 31) + this.weekPhraseKey.hashCode()) * 31) + this.weekGoalsKeys.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without comparing any fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof TrainingPlanDetails)) {
            return false;
        }
        TrainingPlanDetails trainingPlanDetails = (TrainingPlanDetails) obj;
        // Intrinsics.areEqual is a null-tolerant equals; the fields are never null, so it reduces
        // to calling equals on this object's value.
        if (!Intrinsics.areEqual(this.trainingPlanId, trainingPlanDetails.trainingPlanId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purposeKey, trainingPlanDetails.purposeKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelKey, trainingPlanDetails.levelKey)) {
            return false;
        }
        // Ints compare by value.
        if (this.sessionDurationMin != trainingPlanDetails.sessionDurationMin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionUnitKey, trainingPlanDetails.sessionUnitKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionPhraseKey, trainingPlanDetails.sessionPhraseKey)) {
            return false;
        }
        if (this.daysDuration != trainingPlanDetails.daysDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daysUnitKey, trainingPlanDetails.daysUnitKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daysPhraseKey, trainingPlanDetails.daysPhraseKey)) {
            return false;
        }
        if (this.weeksDuration != trainingPlanDetails.weeksDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weeksUnitKey, trainingPlanDetails.weeksUnitKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weeksPhraseKey, trainingPlanDetails.weeksPhraseKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headingLearnKey, trainingPlanDetails.headingLearnKey)) {
            return false;
        }
        // Map equality compares entries, not map classes, so an empty HashMap equals the empty map
        // held by the empty instance.
        if (!Intrinsics.areEqual(this.planGoalsKeys, trainingPlanDetails.planGoalsKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.learningSkillsPhraseKey, trainingPlanDetails.learningSkillsPhraseKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.learningSkillsKeys, trainingPlanDetails.learningSkillsKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekPhraseKey, trainingPlanDetails.weekPhraseKey)) {
            return false;
        }
        // Compares the nested maps entry by entry, inner maps included.
        if (!Intrinsics.areEqual(this.weekGoalsKeys, trainingPlanDetails.weekGoalsKeys)) {
            return false;
        }
        // Reached only when all eighteen fields match.
        return true;
    }

    /**
     * Gives static-style access to the shared empty instance through the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The only constructor that outside code can reach; it delegates to the private one.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the outer class's private empty field, so it returns the same object as the static
         * getEmpty.
         */
        public final TrainingPlanDetails getEmpty() {
            return TrainingPlanDetails.empty;
        }
    }
}
