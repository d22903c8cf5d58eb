package rosetta;

import com.galneno.core.PresenterView;

/**
 * Presenter of the vanishing free-trial screen: the close button and the free and paid options.
 */
public interface VanishingFreeTrialPresenter extends PresenterView<ListenerAware> {
    void onCloseButtonClicked();

    void onFreeOptionClicked();

    void onPaidOptionClicked();
}
