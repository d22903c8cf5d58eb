// Stand-in for the speech engine's Android prompt player (part of the native engine's Java layer, which cannot be
// had): a play task over a raw mp3 resource; like the PlaySoundTask stand-in, its run completes at once (no audio device).
package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

public class AndroidPlayMp3Task extends PlaySoundTask {
    private final int resourceId;

    public AndroidPlayMp3Task(Context context, int resourceId, Handler handler, Logger logger) {
        this.resourceId = resourceId;
    }
}
