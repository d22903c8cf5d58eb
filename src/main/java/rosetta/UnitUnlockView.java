package rosetta;

import com.galneno.core.BaseView;

public interface UnitUnlockView extends BaseView {
    /**
     * Hands the view the current language's unlock result (its purchase origin code).
     */
    void setListener(UnitUnlockResult result);
}
