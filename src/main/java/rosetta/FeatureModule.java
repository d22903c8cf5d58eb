/*
 * Builds feature-flag objects from a fixed list of flags. createFeatureToggles makes the store
 * backed by secure preferences, and the gate and rule use cases each wrap a store passed in.
 * Callers create the store first and hand that same instance to the other two factories.
 * FeatureComponent exposes the three results.
 */
package rosetta;

import android.app.Application;

import com.galneno.secure_preferences.SecurePreferencesProvider;

import java.util.List;

public final class FeatureModule {
    private final List<FeatureFlag> features;

    public interface FeatureComponent {
        FeatureGateUseCase getFeatureGates();

        PracticeStore getFeatureToggles();

        FeatureToggleUseCase getFeatureRules();
    }

    public FeatureModule(List<FeatureFlag> features) {
        Preconditions5.checkParameter(features, "features");
        // The list is kept by reference and passed to every store this module creates.
        this.features = features;
    }

    public final PracticeStore createFeatureToggles(Application application, SecurePreferencesProvider securePreferencesFactory) {
        Preconditions5.checkParameter(application, "application");
        Preconditions5.checkParameter(securePreferencesFactory, "securePreferencesFactory");
        return new FeatureToggleStore(application, securePreferencesFactory, this.features);
    }

    public final FeatureGateUseCase createFeatureGates(PracticeStore featureToggles) {
        Preconditions5.checkParameter(featureToggles, "featureToggles");
        return new FeatureGateUseCase(featureToggles);
    }

    public final FeatureToggleUseCase createFeatureRules(PracticeStore featureToggles) {
        Preconditions5.checkParameter(featureToggles, "featureToggles");
        return new FeatureToggleUseCase(featureToggles);
    }
}
