/*
 * Turns the sign-in namespace experiment variation, which its use case delivers as a Single, into
 * a LoginNamespaceType. observeNamespace maps the emitted variation through the ordinal switch,
 * and namespaceFor exposes the same mapping as a static method taking the mapper.
 */
package rosetta;

import com.galneno.ui.signin.LoginNamespaceType;

import kotlin.NoWhenBranchMatchedException;

import rx.Single;

public final class SignInNamespaceMapper {
    private final GetSignInNameSpaceExperimentVariationUseCase useCase;

    public SignInNamespaceMapper(GetSignInNameSpaceExperimentVariationUseCase getSignInNameSpaceExperimentVariationUseCase) {
        Preconditions5.checkNotNullParameter(getSignInNameSpaceExperimentVariationUseCase, "getSignInNameSpaceExperimentVariationUseCase");
        this.useCase = getSignInNameSpaceExperimentVariationUseCase;
    }

    private final LoginNamespaceType namespaceConfigurationForVariation(SignInNameSpaceExperiment.Variation variation) {
        // Mapping goes by ordinal position (0 DEFAULT, 1 NAMESPACE, 2 ORGANIZATION_IDENTIFIER, 3
        // WORKSPACE), so the result depends on the declaration order of the Variation constants.
        int ordinal = variation.ordinal();
        LoginNamespaceType loginNamespaceType;
        switch (ordinal) {
            case 0:
                loginNamespaceType = LoginNamespaceType.DEFAULT;
                break;
            case 1:
                loginNamespaceType = LoginNamespaceType.NAMESPACE;
                break;
            case 2:
                loginNamespaceType = LoginNamespaceType.ORGANIZATION_IDENTIFIER;
                break;
            case 3:
                loginNamespaceType = LoginNamespaceType.WORKSPACE;
                break;
            default:
                // Any ordinal past 3 throws NoWhenBranchMatchedException, which Rx map turns into
                // an error on the Single.
                throw new NoWhenBranchMatchedException();
        }
        return loginNamespaceType;
    }

    public static LoginNamespaceType namespaceFor(SignInNamespaceMapper mapper, SignInNameSpaceExperiment.Variation variation) {
        return mapper.namespaceConfigurationForVariation(variation);
    }

    public Single<LoginNamespaceType> observeNamespace() {
        // The function object is built on this mapper and applied to the variation once the Single
        // is subscribed.
        Single<LoginNamespaceType> map = this.useCase.execute().map(new NamespaceConfigurationFunction(this));
        Preconditions5.checkNotNullExpressionValue(map, "getSignInNameSpaceExperimentVariationUseCase.execute()\n            .map(::namespaceConfigurationForVariation)");
        return map;
    }
}
