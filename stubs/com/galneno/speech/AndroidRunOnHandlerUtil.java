// Stand-in for the speech engine's run-on-main-thread utility (part of the native engine's Java layer, which cannot
// be had): it keeps the handler the engine's main-thread calls would be posted to.
package com.galneno.speech;

import android.os.Handler;

public class AndroidRunOnHandlerUtil extends IRunOnThreadUtil {
    private Handler handler;

    public AndroidRunOnHandlerUtil(Handler handler) {
        super(sonicJNI.new_IRunOnThreadUtil(), true);
        this.handler = handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
