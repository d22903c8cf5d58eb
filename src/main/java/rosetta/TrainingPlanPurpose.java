/*
 * Lists four training plan purposes, each with a domain id, a strings id and a drawable resource.
 * fromDomainId maps a domain id back to its constant through Companion.parse, which tests the four
 * constants in declaration order and throws on anything else. A constant added to the enum cannot
 * be returned by parse until a matching branch is added there.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TrainingPlanPurpose {
    TRAVELER("traveler", "traveler", com.galneno.domain.R.drawable.ic_goal_travel),
    STUDENT("student", "language_lover", com.galneno.domain.R.drawable.ic_goal_basics_and_beyond),
    HERITAGE("heritage", "heritage_seeker", com.galneno.domain.R.drawable.ic_goal_family),
    CAREER("career", "career_builder", com.galneno.domain.R.drawable.ic_goal_work);

    public static final TrainingPlanPurpose.Companion Companion = new TrainingPlanPurpose.Companion((DefaultConstructorMarker) null);
    public final String domainId;
    public final String stringsId;
    private final int goalImageDrawable;

    private TrainingPlanPurpose(String domainId, String stringsId, int goalImageDrawable) {
        this.domainId = domainId;
        this.stringsId = stringsId;
        this.goalImageDrawable = goalImageDrawable;
    }

    public static final TrainingPlanPurpose fromDomainId(String field) {
        return Companion.parse(field);
    }

    public final int getGoalImageDrawable() {
        return this.goalImageDrawable;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final TrainingPlanPurpose parse(String field) {
            // A null input throws here, before any comparison.
            Intrinsics.checkNotNullParameter(field, "domainId");
            TrainingPlanPurpose domainId;
            // Matching is exact and case-sensitive against domainId only: "heritage" gives
            // HERITAGE, while its strings id "heritage_seeker" or "Heritage" reaches the throw.
            if (Intrinsics.areEqual(field, TrainingPlanPurpose.TRAVELER.domainId)) {
                domainId = TrainingPlanPurpose.TRAVELER;
            } else if (Intrinsics.areEqual(field, TrainingPlanPurpose.STUDENT.domainId)) {
                domainId = TrainingPlanPurpose.STUDENT;
            } else if (Intrinsics.areEqual(field, TrainingPlanPurpose.HERITAGE.domainId)) {
                domainId = TrainingPlanPurpose.HERITAGE;
            } else {
                if (!Intrinsics.areEqual(field, TrainingPlanPurpose.CAREER.domainId)) {
                    // The message ends with the rejected input, so "pilot" produces "Unknown
                    // training plan domain id: pilot".
                    throw new RuntimeException(Intrinsics.stringPlus("Unknown training plan domain id: ", field));
                }

                domainId = TrainingPlanPurpose.CAREER;
            }


            return domainId;
        }
    }
}
