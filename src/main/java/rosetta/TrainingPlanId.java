/*
 * A value type that identifies a plan by language, level and purpose. Equality covers all three
 * fields, and the type is Parcelable so it can travel in bundles. writeToParcel and CREATOR must
 * write and read the same three strings in the same order. The level travels as its enum name and
 * comes back through valueOf.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Names one training plan: the learning language, the level and the purpose. EMPTY stands for no
 * plan. Equal ids are one plan, so it serves as a map key.
 */
public final class TrainingPlanId implements Parcelable {
    public static final TrainingPlanId EMPTY = new TrainingPlanId("", SkillLevel.BEGINNER, "");

    public static final Creator<TrainingPlanId> CREATOR = new Creator<TrainingPlanId>() {
        @Override
        public TrainingPlanId createFromParcel(Parcel in) {
            // The read order must match writeToParcel: language, then level name, then purpose.
            // valueOf throws IllegalArgumentException if the stored name matches no SkillLevel
            // constant.
            return new TrainingPlanId(in.readString(), SkillLevel.valueOf(in.readString()), in.readString());
        }

        @Override
        public TrainingPlanId[] newArray(int size) {
            return new TrainingPlanId[size];
        }
    };

    private final String languageId;
    private final SkillLevel trainingPlanLevel;
    private final String purpose;

    public TrainingPlanId(String languageId, SkillLevel trainingPlanLevel, String purpose) {
        this.languageId = languageId;
        this.trainingPlanLevel = trainingPlanLevel;
        this.purpose = purpose;
    }

    public String getLanguageId() {
        return languageId;
    }

    public SkillLevel getTrainingPlanLevel() {
        return trainingPlanLevel;
    }

    public String getPurpose() {
        return purpose;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainingPlanId)) {
            return false;
        }
        TrainingPlanId that = (TrainingPlanId) other;
        // The level is compared by identity, which is correct for enum constants. The strings are
        // dereferenced on this side, so a null languageId or purpose throws NullPointerException.
        return languageId.equals(that.languageId) && trainingPlanLevel == that.trainingPlanLevel
                && purpose.equals(that.purpose);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal ids always produce equal
        // hashes and map lookups stay consistent.
        return Objects.hash(languageId, trainingPlanLevel, purpose);
    }

    @Override
    public String toString() {
        return "TrainingPlanId(languageId=" + languageId + ", trainingPlanLevel=" + trainingPlanLevel
                + ", purpose=" + purpose + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(languageId);
        dest.writeString(trainingPlanLevel.name());
        dest.writeString(purpose);
    }
}
