/*
 * Declares how dialogs are made and shown: two methods return a Dialog built from a context, title
 * and message, and two take two or three Action0 callbacks.
 */
package rosetta;

import android.app.Dialog;
import android.content.Context;

import rx.functions.Action0;

public interface DialogFactory {

    Dialog createDialog(Context context, String title, String message, Action0 action);

    Dialog createSimpleDialog(Context context, String title, String message);

    void showConfirm(Context context, Action0 firstAction, Action0 secondAction);

    void showChoice(Context context, Action0 firstAction, Action0 secondAction, Action0 thirdAction);

}
