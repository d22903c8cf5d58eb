package rosetta;

import com.galneno.core.BaseView;

/**
 * View that shows the empty plan home for the current language.
 */
public interface ScreenView2 extends BaseView {

    void showBackground(TrainingPlanEmptyViewModel item);
}
