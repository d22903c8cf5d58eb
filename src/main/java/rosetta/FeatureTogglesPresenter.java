package rosetta;

import com.galneno.core.PresenterView;

/**
 * Presenter of the feature toggles screen.
 */
public interface FeatureTogglesPresenter extends PresenterView<FeatureTogglesView> {
    void featureToggled(String featureId, boolean enabled);
}
