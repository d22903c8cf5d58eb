/*
 * View contract for scrolling, toggling a loading indicator, and showing options for a ScreenMode.
 */
package rosetta;

import com.galneno.core.PresenterView;

public interface ReviewView extends PresenterView<ProgramView> {
    void scrollToPosition(long position);

    void showLoading();

    void hideLoading();

    void showOptions(ScreenMode screenMode);
}
