package rosetta;

import android.content.Context;

import rx.functions.Action0;

/**
 * The dialogs of the speech features (DialogFactory2 provides them), as the permission handlers
 * receive them.
 */
public interface SpeechDialogs {
    void showMicrophonePermissionDialog(String title, Context context, Action0 onAllowAccess, Action0 onAskLater);

    void showMicrophoneSettingsDialog(String title, Context context, Action0 onAllowAccess, Action0 onAskLater);
}
