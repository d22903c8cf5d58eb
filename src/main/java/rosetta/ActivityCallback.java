/*
 * An Rx Action1 that holds a support email composer and an activity, and on each call passes both,
 * with the emitted value cast to HiddenFields, to SupportEmailComposer.launchComposer.
 */
package rosetta;

import android.app.Activity;

import rx.functions.Action1;

public final class ActivityCallback implements Action1 {

    public final SupportEmailComposer composer;
    public final Activity activity;

    public ActivityCallback(SupportEmailComposer supportEmailComposer,Activity activity) {
        this.composer = supportEmailComposer;
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        SupportEmailComposer.launchComposer(this.composer,this.activity,(HiddenFields)obj);
    }
}
