package rosetta;

import com.galneno.core.BaseView;

/**
 * Debug screen listing the feature toggles.
 */
public interface FeatureTogglesView extends BaseView {
    void renderViewModel(FeatureTogglesViewModel viewModel);
}
