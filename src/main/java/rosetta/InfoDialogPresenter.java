package rosetta;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

/**
 * Presenter of the info dialog (FragmentModule.provideInfoDialogPresenter); no screen in the tree
 * attaches to it yet.
 */
public interface InfoDialogPresenter extends PresenterView<BaseView> {
}
