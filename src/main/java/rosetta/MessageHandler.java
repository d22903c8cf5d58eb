/*
 * Handler subclass adding no behavior; its constructors only bind a looper and an optional
 * callback.
 */
package rosetta;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    public MessageHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
