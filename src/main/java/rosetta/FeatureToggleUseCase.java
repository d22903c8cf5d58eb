/*
 * Turns a feature-toggle request into a lazy Completable. setFeatureEnabled checks the request and
 * wraps it, with this use case, in a CompletionAction. The static applyToggle forwards the
 * request's id and flag to PracticeStore.setSessionEnabled. FeatureToggleRequest is a value type
 * whose equality and hash cover both of its fields.
 */
package rosetta;

import rx.Completable;

public final class FeatureToggleUseCase {

    public static final class FeatureToggleRequest {

        private final String featureId;
        private final boolean enabled;

        public final String getFeatureId() {
            return this.featureId;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public int hashCode() {
            // The hash is featureId's hash times 31, plus 1 when enabled and 0 otherwise. For
            // example, an enabled request with an id hash of 10 gives 311. A null featureId throws
            // here.
            int idHash = this.featureId.hashCode();
            int enabledValue = this.enabled ? 1 : 0;
            int enabledHash = enabledValue;
            if (enabledValue != 0) {
                enabledHash = 1;
            }

            return idHash * 31 + enabledHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request(featureId=");
            builder.append(this.featureId);
            builder.append(", isEnabled=");
            builder.append(this.enabled);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FeatureToggleUseCase.FeatureToggleRequest)) {
                return false;
            } else {
                FeatureToggleUseCase.FeatureToggleRequest request = (FeatureToggleUseCase.FeatureToggleRequest) other;
                if (!Preconditions5.areEqual(this.featureId, request.featureId)) {
                    return false;
                } else {
                    // Two requests are equal only when both the id and the flag match.
                    return this.enabled == request.enabled;
                }
            }
        }

        public FeatureToggleRequest(String featureId, boolean enabled) {
            this.featureId = featureId;
            this.enabled = enabled;
        }

    }

    private final PracticeStore featureToggles;

    private static final void applyToggleInternal(FeatureToggleUseCase useCase, FeatureToggleUseCase.FeatureToggleRequest parameter) {
        useCase.featureToggles.setSessionEnabled(parameter.getFeatureId(), parameter.isEnabled());
    }

    /** Runs the toggle for the action built in setFeatureEnabled. */
    public static void applyToggle(FeatureToggleUseCase useCase, FeatureToggleUseCase.FeatureToggleRequest parameter) {
        applyToggleInternal(useCase, parameter);
    }

    public Completable setFeatureEnabled(FeatureToggleUseCase.FeatureToggleRequest parameter) {
        // A null parameter fails here, before any Completable is built.
        Preconditions5.checkNotNullParameter(parameter, "parameter");
        // Completable.fromAction runs the action on each subscription. Nothing reaches the store
        // before a subscription, and subscribing twice runs the action twice.
        final Completable completable = Completable.fromAction(new CompletionAction(this, parameter));
        Preconditions5.checkNotNullExpressionValue(completable, "fromAction {\n            featureToggles.setFeatureEnabled(parameter.featureId, parameter.isEnabled)\n        }");
        return completable;
    }

    public FeatureToggleUseCase(PracticeStore featureToggles) {
        // The store must be non-null, because every later toggle goes through it.
        Preconditions5.checkNotNullParameter(featureToggles, "featureToggles");
        this.featureToggles = featureToggles;
    }
}
