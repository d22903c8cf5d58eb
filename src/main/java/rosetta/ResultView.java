package rosetta;

import com.galneno.core.BaseView;

/**
 * View contract that receives a finished LanguageAbilityViewModel to show.
 */
public interface ResultView extends BaseView {
    void showResult(LanguageAbilityViewModel resultData);
}
