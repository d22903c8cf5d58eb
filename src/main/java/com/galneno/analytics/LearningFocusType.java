/*
 * Maps LearningMode values to four focus types, each carrying a string from getValue; the static
 * fromLearningFocusId delegates to the Companion singleton's toLearningFocusType.
 */
package com.galneno.analytics;

import com.galneno.core.LearningMode;

import rosetta.DefaultArgsMarker;
import rosetta.Preconditions5;

public enum LearningFocusType {
    RW("RW"),
    RWSL("RWSL"),
    /**
     * The value has a hyphen, so getValue gives "RWSL-E" while name() gives "RWSLE".
     */
    RWSLE("RWSL-E"),
    SL("SL");
    
    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one so
         * that the Companion field can be built.
         */
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final LearningFocusType toLearningFocusType(LearningMode learningFocusId) {
            LearningFocusType learningFocusType;
            Preconditions5.checkNotNullParameter(learningFocusId, "learningFocusId");
            switch (learningFocusId) {
                case RW_ALPHA:
                    learningFocusType = LearningFocusType.RW;
                    break;
                case SL:
                    learningFocusType = LearningFocusType.SL;
                    break;
                case RWSL_STANDARD_ALPHA:
                    learningFocusType = LearningFocusType.RWSL;
                    break;
                case RWSL_INTENSIVE_ALPHA:
                    learningFocusType = LearningFocusType.RWSLE;
                    break;
                // Any LearningMode not listed falls back to RW, just as RW_ALPHA does; e.g.
                // RWSL_INTENSIVE_ALPHA gives RWSLE, but an unlisted mode gives "RW".
                default:
                    learningFocusType = LearningFocusType.RW;
                    break;
            }
            return learningFocusType;
        }
    }

    public static final LearningFocusType fromLearningFocusId(LearningMode learningFocusId) {
        return Companion.toLearningFocusType(learningFocusId);
    }

    private LearningFocusType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
