package rosetta;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

/**
 * Remote-config experiment on how the enterprise namespace field of the sign-in form is named.
 * SignInNamespaceMapper maps the variations, in this order, to LoginNamespaceType DEFAULT,
 * NAMESPACE, ORGANIZATION_IDENTIFIER and WORKSPACE.
 */
public final class SignInNameSpaceExperiment extends VariantResolver<SignInNameSpaceExperiment.Variation> {

    public static final SignInNameSpaceExperiment INSTANCE = new SignInNameSpaceExperiment();

    private SignInNameSpaceExperiment() {
    }

    @Override
    public String getKey() {
        return "sign_in_namespace_name";
    }

    @Override
    public Variation resolve(String variationName) {
        for (Variation variation : Variation.values()) {
            if (variation.getVariationName().equals(variationName)) {
                return variation;
            }
        }
        throw new UnimplementedSwitchClauseException("Wrong variation id " + variationName);
    }

    public enum Variation {
        DEFAULT("default"),
        BASELINE("baseline"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2");

        private final String variationName;

        Variation(String variationName) {
            this.variationName = variationName;
        }

        public final String getVariationName() {
            return variationName;
        }
    }
}
