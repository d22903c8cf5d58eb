/*
 * An immutable value object for one conversation practice path step. It holds six string settings,
 * also handed to ApiPathStep, plus showColorBlock, a PracticeLayout and ConversationPracticeActs.
 * The constructor rejects null for every reference argument through
 * Intrinsics.checkNotNullParameter. EMPTY is built once in the static block and is returned by
 * both getEmpty and Companion.getDefault. equals, hashCode and toString all take in the same nine
 * fields.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationPracticeApiPathStep extends ApiPathStep {
    private static final ConversationPracticeApiPathStep EMPTY;
    public static final Companion Companion;
    private final ConversationPracticeActs apiActs;
    private final String id;
    private final String challengeFillPolicy;
    private final String givenFillPolicy;
    private final String mode;
    private final String respondBy;
    private final String scramble;
    private final boolean showColorBlock;
    private final PracticeLayout layout;

    static {
        // Companion is assigned before EMPTY; it is built through the constructor that takes a
        // marker, and null is passed for that marker.
        Companion = new Companion(null);
        // EMPTY needs the layout and acts companions' empty values, so those classes are
        // initialized when this one is.
        EMPTY = new ConversationPracticeApiPathStep("", "", "", "", "", "",
                false, PracticeLayout.Companion.getEmpty(), ConversationPracticeActs.Companion.getEmpty());
    }

    public ConversationPracticeApiPathStep(final String id, final String mode, final String challengeFillPolicy, final String givenFillPolicy, final String respondBy, final String scramble, final boolean showColorBlock, final PracticeLayout layout, final ConversationPracticeActs apiActs) {
        // The superclass receives the six strings before the null checks below run.
        super(id, mode, challengeFillPolicy, givenFillPolicy, respondBy, scramble);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(challengeFillPolicy, "challengeFillPolicy");
        Intrinsics.checkNotNullParameter(givenFillPolicy, "givenFillPolicy");
        Intrinsics.checkNotNullParameter(respondBy, "respondBy");
        Intrinsics.checkNotNullParameter(scramble, "scramble");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(apiActs, "apiActs");

        // Assign all parameters
        this.id = id;
        this.mode = mode;
        this.challengeFillPolicy = challengeFillPolicy;
        this.givenFillPolicy = givenFillPolicy;
        this.respondBy = respondBy;
        this.scramble = scramble;
        this.showColorBlock = showColorBlock;
        this.layout = layout;
        this.apiActs = apiActs;
    }

    public static final ConversationPracticeApiPathStep getEmpty() {
        return EMPTY;
    }

    @Override
    public String getChallengeFillPolicy() {
        return this.challengeFillPolicy;
    }

    @Override
    public String getGivenFillPolicy() {
        return this.givenFillPolicy;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getMode() {
        return this.mode;
    }

    @Override
    public String getRespondBy() {
        return this.respondBy;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here accepts only another
        // ConversationPracticeApiPathStep or null, and null is rejected.
        if (!(other instanceof ConversationPracticeApiPathStep)) {
            return false;
        }
        final ConversationPracticeApiPathStep conversationPracticeApiPathStep = (ConversationPracticeApiPathStep)other;
        return Intrinsics.areEqual(this.getId(), conversationPracticeApiPathStep.getId()) && Intrinsics.areEqual(this.getMode(), conversationPracticeApiPathStep.getMode()) && Intrinsics.areEqual(this.getChallengeFillPolicy(), conversationPracticeApiPathStep.getChallengeFillPolicy()) && Intrinsics.areEqual(this.getGivenFillPolicy(), conversationPracticeApiPathStep.getGivenFillPolicy()) && Intrinsics.areEqual(this.getRespondBy(), conversationPracticeApiPathStep.getRespondBy()) && Intrinsics.areEqual(this.getScramble(), conversationPracticeApiPathStep.getScramble()) && this.showColorBlock == conversationPracticeApiPathStep.showColorBlock && Intrinsics.areEqual(this.layout, conversationPracticeApiPathStep.layout) && Intrinsics.areEqual(this.apiActs, conversationPracticeApiPathStep.apiActs);
    }

    @Override
    public String getScramble() {
        return this.scramble;
    }

    public final ConversationPracticeActs getApiActs() {
        return this.apiActs;
    }

    @Override
    public int hashCode() {
        // The constructor's null checks mean none of these getters can return null, so no null
        // guards are needed here.
        final int hashCode = this.getId().hashCode();
        final int hashCode2 = this.getMode().hashCode();
        final int hashCode3 = this.getChallengeFillPolicy().hashCode();
        final int hashCode4 = this.getGivenFillPolicy().hashCode();
        final int hashCode5 = this.getRespondBy().hashCode();
        final int hashCode6 = this.getScramble().hashCode();
        final boolean showColorBlock = this.showColorBlock;
        int b;
        // Maps the flag to 1 or 0 so it can be mixed into the hash.
        if ((b = (showColorBlock ? 1 : 0)) != 0) {
            b = 1;
        }
        // If every other part hashed to 0, showColorBlock true would give 1 * 31 * 31 = 961.
        return (((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + b) * 31 + this.layout.hashCode()) * 31 + this.apiActs.hashCode();
    }

    @Override
    public String toString() {
        return "ConversationPracticeApiPathStep(id=" + this.getId() + ", mode=" + this.getMode() + ", challengeFillPolicy=" + this.getChallengeFillPolicy() + ", givenFillPolicy=" + this.getGivenFillPolicy() + ", respondBy=" + this.getRespondBy() + ", scramble=" + this.getScramble() + ", showColorBlock=" + this.showColorBlock + ", layout=" + this.layout + ", apiActs=" + this.apiActs + ')';
    }

    public static final class Companion
    {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the static block uses this with null.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same shared EMPTY instance as getEmpty.
         */
        public final ConversationPracticeApiPathStep getDefault() {
            return ConversationPracticeApiPathStep.getEmpty();
        }
    }
}
