package rosetta;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

/**
 * The service a store SDK task works for: the task's error record is attached to it when the task
 * is made, and it is told when the task has ended.
 */
public interface TaskListener {
    void attachPopup(ErrorVo errorVo);

    void onTaskComplete();
}
