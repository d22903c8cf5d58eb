/*
 * Handler bound to a given Looper, with an optional Callback. dispatchMessage only delegates to
 * Handler's own dispatch, and marking it final stops subclasses from overriding it.
 */
package rosetta;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler2 extends Handler {
    public MessageHandler2(Looper looper) {
        super(looper);
    }

    public MessageHandler2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }
}
