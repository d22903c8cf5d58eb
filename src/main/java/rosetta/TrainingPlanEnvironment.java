/*
 * Names two training-plan environments with fixed int ids: HOME is 1 and SETTINGS is 2. getId
 * gives the id, and fromId, reached through the enum or its Companion, maps it back. Any other id,
 * such as 0 or 3, throws UnimplementedSwitchClauseException.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

public enum TrainingPlanEnvironment {
   ENVIRONMENT_HOME(1),
   ENVIRONMENT_SETTINGS(2);

   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   private final int id;

   private TrainingPlanEnvironment(int id) {
      this.id = id;
   }

   public final int getId() {
      return this.id;
   }

   /**
    * For callers that reach the mapping through the enum itself (Kotlin callers name it so).
    */
   public static TrainingPlanEnvironment fromId(int id) {
      return Companion.fromId(id);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Cases are written out rather than searched from values(), so a new constant also needs a
       * case here. For example, fromId(2) returns ENVIRONMENT_SETTINGS, while fromId(7) throws
       * with 7 at the end of the message.
       */
      public final TrainingPlanEnvironment fromId(int id) {
         switch(id) {
         case 1:
            return TrainingPlanEnvironment.ENVIRONMENT_HOME;
         case 2:
            return TrainingPlanEnvironment.ENVIRONMENT_SETTINGS;
         default:
            throw new UnimplementedSwitchClauseException(Intrinsics.stringPlus("No TrainingPlanHomeEnvironment for id: ", Integer.valueOf(id)));
         }
      }
   }
}
