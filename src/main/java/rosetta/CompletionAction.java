/*
 * Rx callback that, when called, applies the stored feature toggle request by passing it and the
 * captured use case to FeatureToggleUseCase.applyToggle.
 */
package rosetta;

import rx.functions.Action0;

public final class CompletionAction implements Action0 {
    public final FeatureToggleUseCase useCase;
    public final FeatureToggleUseCase.FeatureToggleRequest actionWrapper;

    public CompletionAction(FeatureToggleUseCase useCase, FeatureToggleUseCase.FeatureToggleRequest actionWrapper) {
        this.useCase = useCase;
        this.actionWrapper = actionWrapper;
    }

    @Override
    public final void call() {
        FeatureToggleUseCase.applyToggle(this.useCase, this.actionWrapper);
    }
}
