package rosetta;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.helper.IapHelper;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

/**
 * One request to the store through the store SDK's helper (the SDK's service base): it runs, fills its error
 * record, and reports when it finishes.
 */
public abstract class IapServiceProcess {
    protected IapHelper iapHelper;
    protected Context context;
    protected ErrorVo errorResult = new ErrorVo();

    public IapServiceProcess(IapHelper helper, Context context) {
        this.iapHelper = helper;
        this.context = context;
    }

    public abstract void runServiceProcess();

    public abstract void onEndProcess();

    /** Ends the request: its result goes to whoever asked for it. */
    public void finish() {
        onEndProcess();
    }
}
