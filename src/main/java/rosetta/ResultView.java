package rosetta;

import com.galneno.core.BaseView;

/**
 * View contract that receives a finished ResultData to show.
 */
public interface ResultView extends BaseView {
    void showResult(ResultData resultData);
}
