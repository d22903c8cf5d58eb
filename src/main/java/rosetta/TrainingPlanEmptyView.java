package rosetta;

import com.galneno.core.BaseView;

/**
 * View that shows the empty plan home for the current language.
 */
public interface TrainingPlanEmptyView extends BaseView {

    void showBackground(TrainingPlanEmptyViewModel item);
}
