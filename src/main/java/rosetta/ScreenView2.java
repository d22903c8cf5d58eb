package rosetta;

import com.galneno.core.BaseView;

/**
 * View that can display a single LanguageItem.
 */
public interface ScreenView2 extends BaseView {

    void displayLanguageItem(LanguageItem item);
}
