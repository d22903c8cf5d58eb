/*
 * Singleton experiment resolver: getKey names the experiment, and resolve turns a variation name
 * into one of three EmailSignInVariation constants, failing on anything else. Each constant
 * carries the exact name string that resolve compares against.
 */
package rosetta;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

public final class EmailSignInExperiment extends VariantResolver<EmailSignInExperiment.EmailSignInVariation> {

    public static final EmailSignInExperiment INSTANCE = new EmailSignInExperiment();

    private EmailSignInExperiment() {
    }

    @Override
    public String getKey() {
        return "offer_users_to_sign_in_if_their_email_is_used";
    }

    @Override
    public EmailSignInVariation resolve(String variationName) {
        Preconditions5.checkNotNullParameter(variationName, "variationName");

        // Candidates are tried in declaration order, so "variation_1" fails the first two checks
        // and returns VARIATION_1.
        if (Preconditions5.areEqual(variationName, EmailSignInVariation.DEFAULT.getVariationName())) {
            return EmailSignInVariation.DEFAULT;
        }
        if (Preconditions5.areEqual(variationName, EmailSignInVariation.BASELINE.getVariationName())) {
            return EmailSignInVariation.BASELINE;
        }
        if (Preconditions5.areEqual(variationName, EmailSignInVariation.VARIATION_1.getVariationName())) {
            return EmailSignInVariation.VARIATION_1;
        }
        // Any unlisted name, such as "variation_2", ends in UnimplementedSwitchClauseException
        // carrying that name.
        throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
    }

    /**
     * A new constant also needs a matching branch in resolve, or its name reaches the exception.
     */
    public enum EmailSignInVariation {
        DEFAULT("default"),
        BASELINE("baseline"),
        VARIATION_1("variation_1");

        private final String variationName;

        EmailSignInVariation(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return variationName;
        }
    }
}
