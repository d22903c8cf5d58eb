/*
 * Declares the navigation contract for screens that show loading, error or content, close, and
 * open training plans or whole flows, plus the values carried by navigation. ScreenFlow pairs each
 * flow with a fixed integer id, and its Companion turns an id back into the constant. The
 * NavigationEvent subclasses are value objects with field-wise equals and hashCode and Parcelable
 * support. In each one, writeToParcel writes its fields in exactly the order its Creator reads
 * them back.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

import java.util.Objects;

public interface ScreenNavigator {

  /**
   * The ids are 1 to 5 in declaration order. getId and Companion.fromId must be edited together,
   * or a stored id will map back to a different flow or to an exception.
   */
  enum ScreenFlow {
    SIGN_IN_FLOW(1),
    REGISTRATION_FLOW(2),
    HOME_FLOW(3),
    SETTINGS_FLOW(4),
    PATH_COMPLETION(5);

    private final int id;

    ScreenFlow(int id) {
      this.id = id;
    }

    public int getId() {
      return id;
    }

    /**
     * Gives a static-style lookup as ScreenFlow.Companion.fromId. The private constructor leaves
     * the static field below as the only instance.
     */
    public static final class Companion {
      @NonNull
      public final ScreenFlow fromId(int id) {
        // For example, fromId(3) returns HOME_FLOW, while 0, 6 or any negative id falls to the
        // default branch.
        switch (id) {
          case 1:
            return SIGN_IN_FLOW;
          case 2:
            return REGISTRATION_FLOW;
          case 3:
            return HOME_FLOW;
          case 4:
            return SETTINGS_FLOW;
          case 5:
            return PATH_COMPLETION;
          default:
            // An unknown id raises an exception rather than returning null, so callers never
            // receive a null flow.
            throw new UnimplementedSwitchClauseException("No ScreenFlow for id: " + id);
        }
      }

      private Companion() {
      }
    }

    public static final ScreenNavigator.ScreenFlow.Companion Companion;

    static {
      Companion = new ScreenNavigator.ScreenFlow.Companion();
    }
  }

  void close();

  void showLoading();

  void showError();

  /**
   * The two plan openers take different keys: a TrainingPlanId object here and a plain int level
   * id in openTrainingPlanLevel. The boolean in each comes from the caller.
   */
  void openTrainingPlan(@NonNull TrainingPlanId id, boolean allowBack);

  void openScreen(@NonNull ScreenNavigator.ScreenFlow screen);

  void finishScreen();

  void showContent();

  void openTrainingPlanLevel(int trainingPlanLevelId, boolean shouldCloseScreenOnBack);

  /**
   * The private constructor means only classes nested in this file can extend NavigationEvent,
   * which keeps the set of events closed to the four below.
   */
  public abstract static class NavigationEvent {
    private NavigationEvent() {
    }

    public static final class AbilitySelection extends NavigationEvent implements Parcelable {
      @NonNull
      private final ScreenFlow screenFlow;
      @NonNull
      public static final Parcelable.Creator<AbilitySelection> CREATOR = new Creator();

      @NonNull
      public final ScreenFlow getScreenFlow() {
        return this.screenFlow;
      }

      public AbilitySelection(@NonNull ScreenFlow screenFlow) {
        super();
        this.screenFlow = screenFlow;
      }

      @NonNull
      public String toString() {
        return "AbilitySelection(screenFlow=" + this.screenFlow + ")";
      }

      public int hashCode() {
        // Enum hashCode is identity-based, so this value is stable within one process but not
        // across processes. Only equality carries across a parcel.
        return this.screenFlow.hashCode();
      }

      public boolean equals(@Nullable Object other) {
        if (this != other) {
          if (other instanceof AbilitySelection) {
            AbilitySelection that = (AbilitySelection) other;
            // ScreenFlow constants are singletons, so == compares them correctly.
            if (this.screenFlow == that.screenFlow) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }

      /**
       * 0 means no file descriptors are written into the parcel.
       */
      public int describeContents() {
        return 0;
      }

      public void writeToParcel(@NonNull Parcel out, int flags) {
        // The enum is written by name, not by ordinal or id. Reordering constants is harmless, but
        // renaming one makes valueOf in createFromParcel throw IllegalArgumentException for
        // parcels written earlier.
        out.writeString(this.screenFlow.name());
      }

      public static final class Creator implements Parcelable.Creator<AbilitySelection> {
        @NonNull
        public AbilitySelection createFromParcel(@NonNull Parcel in) {
          return new AbilitySelection(ScreenFlow.valueOf(in.readString()));
        }

        @NonNull
        public AbilitySelection[] newArray(int size) {
          return new AbilitySelection[size];
        }
      }
    }

    public static final class PlanOverview extends NavigationEvent implements Parcelable {
      @NonNull
      private final TrainingPlanId trainingPlanId;
      private final boolean allowBack;
      @NonNull
      public static final Parcelable.Creator<PlanOverview> CREATOR = new Creator();

      public final boolean getAllowBack() {
        return this.allowBack;
      }

      @NonNull
      public final TrainingPlanId getTrainingPlanId() {
        return this.trainingPlanId;
      }

      public PlanOverview(@NonNull TrainingPlanId trainingPlanId, boolean allowBack) {
        super();
        this.trainingPlanId = trainingPlanId;
        this.allowBack = allowBack;
      }

      @NonNull
      public String toString() {
        return "PlanOverview(trainingPlanId=" + this.trainingPlanId + ", allowBack=" + this.allowBack + ")";
      }

      public int hashCode() {
        // Uses the usual 31-multiplier combination. For example, a plan id hashing to 10 with
        // allowBack true gives 10 * 31 + 1 = 311.
        return this.trainingPlanId.hashCode() * 31 + (this.allowBack ? 1 : 0);
      }

      public boolean equals(@Nullable Object other) {
        if (this != other) {
          if (other instanceof PlanOverview) {
            PlanOverview that = (PlanOverview) other;
            if (Objects.equals(this.trainingPlanId, that.trainingPlanId) && this.allowBack == that.allowBack) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }

      public int describeContents() {
        return 0;
      }

      public void writeToParcel(@NonNull Parcel out, int flags) {
        // The id is written as a nested Parcelable and the flag follows as 1 or 0.
        // createFromParcel reads them in this same order.
        out.writeParcelable(this.trainingPlanId, flags);
        out.writeInt(this.allowBack ? 1 : 0);
      }

      public static final class Creator implements Parcelable.Creator<PlanOverview> {
        @NonNull
        public PlanOverview createFromParcel(@NonNull Parcel in) {
          // Java evaluates constructor arguments left to right, so readParcelable consumes the id
          // before readInt reads the flag, matching writeToParcel. PlanOverview's class loader is
          // passed so that the TrainingPlanId class can be found while unparceling.
          return new PlanOverview((TrainingPlanId) in.readParcelable(PlanOverview.class.getClassLoader()), in.readInt() != 0);
        }

        @NonNull
        public PlanOverview[] newArray(int size) {
          return new PlanOverview[size];
        }
      }
    }

    public static final class TrainingPlans extends NavigationEvent implements Parcelable {
      @NonNull
      private final ScreenFlow screenFlow;
      private final int trainingPlanLevelId;
      private final boolean shouldCloseScreenOnBack;
      @NonNull
      public static final Parcelable.Creator<TrainingPlans> CREATOR = new Creator();

      public final boolean getShouldCloseScreenOnBack() {
        return this.shouldCloseScreenOnBack;
      }

      public final int getTrainingPlanLevelId() {
        return this.trainingPlanLevelId;
      }

      public TrainingPlans(@NonNull ScreenFlow screenFlow, int trainingPlanLevelId, boolean shouldCloseScreenOnBack) {
        super();
        this.screenFlow = screenFlow;
        this.trainingPlanLevelId = trainingPlanLevelId;
        this.shouldCloseScreenOnBack = shouldCloseScreenOnBack;
      }

      @NonNull
      public String toString() {
        return "TrainingPlans(screenFlow=" + this.screenFlow + ", trainingPlanLevelId=" + this.trainingPlanLevelId + ", shouldCloseScreenOnBack=" + this.shouldCloseScreenOnBack + ")";
      }

      public int hashCode() {
        // For example, with screenFlow hashing to h, level 7 and the flag true, this gives (31h +
        // 7) * 31 + 1 = 961h + 218. Integer.hashCode returns the int itself.
        int result = (this.screenFlow.hashCode() * 31 + Integer.hashCode(this.trainingPlanLevelId)) * 31;
        return result + (this.shouldCloseScreenOnBack ? 1 : 0);
      }

      public boolean equals(@Nullable Object other) {
        if (this != other) {
          if (other instanceof TrainingPlans) {
            TrainingPlans that = (TrainingPlans) other;
            if (this.screenFlow == that.screenFlow && this.trainingPlanLevelId == that.trainingPlanLevelId && this.shouldCloseScreenOnBack == that.shouldCloseScreenOnBack) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }

      public int describeContents() {
        return 0;
      }

      /**
       * Three values in fixed order: the flow name, the level id, then the flag as 1 or 0.
       */
      public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(this.screenFlow.name());
        out.writeInt(this.trainingPlanLevelId);
        out.writeInt(this.shouldCloseScreenOnBack ? 1 : 0);
      }

      public static final class Creator implements Parcelable.Creator<TrainingPlans> {
        @NonNull
        public TrainingPlans createFromParcel(@NonNull Parcel in) {
          // Reads the name, the level id and then the flag, in the same left-to-right order
          // writeToParcel used. Reordering either side would shift every value.
          return new TrainingPlans(ScreenFlow.valueOf(in.readString()), in.readInt(), in.readInt() != 0);
        }

        @NonNull
        public TrainingPlans[] newArray(int size) {
          return new TrainingPlans[size];
        }
      }
    }

    public static final class InitialOnboarding extends NavigationEvent implements Parcelable {
      /**
       * This is the event's only state, and it drives equals, hashCode and the parcel.
       */
      private final boolean hack;
      @NonNull
      public static final Parcelable.Creator<InitialOnboarding> CREATOR = new Creator();

      public InitialOnboarding(boolean hack) {
        super();
        this.hack = hack;
      }

      @NonNull
      public String toString() {
        return "InitialOnboarding(hack=" + this.hack + ")";
      }

      public int hashCode() {
        // Only two hash values are possible: 1 for true and 0 for false.
        return this.hack ? 1 : 0;
      }

      public boolean equals(@Nullable Object other) {
        if (this != other) {
          if (other instanceof InitialOnboarding) {
            InitialOnboarding that = (InitialOnboarding) other;
            if (this.hack == that.hack) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }

      public int describeContents() {
        return 0;
      }

      public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeInt(this.hack ? 1 : 0);
      }

      public static final class Creator implements Parcelable.Creator<InitialOnboarding> {
        @NonNull
        public InitialOnboarding createFromParcel(@NonNull Parcel in) {
          // Any nonzero int restores true, so only a written 0 yields false.
          return new InitialOnboarding(in.readInt() != 0);
        }

        @NonNull
        public InitialOnboarding[] newArray(int size) {
          return new InitialOnboarding[size];
        }
      }
    }
  }
}
