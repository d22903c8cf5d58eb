/*
 * Runs an AsyncTask whose background step reports success, then settles a shared ErrorVo pop-up
 * and notifies a TaskListener. The constructor hands that ErrorVo to the listener before the task
 * runs, so the listener holds the same object that onPostExecute later updates. On a false result
 * the existing error code is kept and paired with the unknown-error message.
 */
package rosetta;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

public class AsyncPopupTask extends AsyncTask<String, Object, Boolean> {
    private final static String TAG = AsyncPopupTask.class.getSimpleName();
    /*
     * Member variables
     */
    protected TaskListener listener = null;
    protected RemoteIapService callback = null;
    protected Context context = null;
    protected int flags = 0;
    protected String packageName = ""; // package name of the current package
    /**
     * Created for each task; its show-dialog flag comes from the constructor's cancelable
     * argument.
     */
    protected ErrorVo popup = new ErrorVo();

    /* 
     * Constructors
     */
    public AsyncPopupTask(final TaskListener listener, final RemoteIapService callback, final Context context, final boolean cancelable, final int flags) {
        this.listener = listener;
        this.callback = callback;
        this.context = context;
        // update the package name if we received a context
        if (context != null) {
            this.packageName = context.getPackageName();
        }
        this.flags = flags;
        // define whether the pop-up is cancelable or not
        popup.setShowDialog(cancelable);
        // listener must be non-null, since it is dereferenced inside the constructor.
        this.listener.attachPopup(popup);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            popup.getErrorCode();
        } else {
            popup.setError(popup.getErrorCode(), context.getString(ErrorStrings.mids_sapps_pop_unknown_error_occurred));
        }
        this.listener.onTaskComplete();
    }

    @Override
    protected void onCancelled() {
        Log.e(TAG, "onCancelled: task cancelled");
    }
}
