/*
 * Declares a dialog-building contract that merges DialogFactory and SpeechDialogs. It adds a
 * source of MaterialDialog.Builder objects and many show methods, each taking an Android Context
 * and returning a Dialog. Button or selection outcomes are passed in as rx Action0 callbacks. Some
 * methods also take ints or strings, all matched by position. The nested SpeechPromptChoice enum
 * lists three speech-prompt choices as constants.
 */
package rosetta;

import android.app.Dialog;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.functions.Action0;

public abstract interface DialogFactory2
  extends DialogFactory, SpeechDialogs{
    @Override
    public abstract Dialog createDialog(Context context, String title, String message, Action0 action);

    @Override
    public abstract Dialog createSimpleDialog(Context context, String title, String message);

    /**
     * Returns the builder instead of a finished Dialog, so the caller can add further
     * MaterialDialog settings before building or showing it.
     */
    public abstract MaterialDialog.Builder createDialogBuilder(Context context);

    public abstract Dialog showCancelDialog(Context context, Action0 action);

    /**
     * The three Action0 callbacks share a type, as do the two ints, so a swapped argument
     * compiles; implementations and callers must agree on the order alone.
     */
    public abstract Dialog showChoiceDialog(Context context, Action0 firstAction, Action0 secondAction, Action0 thirdAction, int firstValue, int secondValue);

    public abstract Dialog showCodeDialog(Context context, int value, Action0 action);

    public abstract Dialog showCustomDialog(Context context, String firstText, String secondText, String thirdText, String fourthText, Action0 firstAction, Action0 secondAction);

    public abstract Dialog showDeleteDialog(Context context, Action0 firstAction, Action0 secondAction);

    public abstract Dialog showDisableSpeechDialog(Context context, Action0 action);

    public abstract Dialog showEmptyDialog(Context context);

    public abstract Dialog showErrorDialog(Context context);

    public abstract Dialog showExitDialog(Context context, Action0 action);

    public abstract Dialog showInputDialog(Context context, String text, Action0 firstAction, Action0 secondAction);

    /**
     * Takes four ints and an Object array of items; the interface sets no rule on their ranges or
     * on an empty or null array, leaving that to implementations.
     */
    public abstract Dialog showListDialog(Context context, int firstValue, int secondValue, Object[] items, int thirdValue, int fourthValue, Action0 firstAction, Action0 secondAction);

    public abstract Dialog showLoadingDialog(Context context);

    public abstract Dialog showMessageDialog(Context context, String firstText, String secondText, String thirdText, String fourthText, Action0 action);

    public abstract Dialog showMultiChoiceDialog(Context context, Action0 firstAction, Action0 secondAction, Action0 thirdAction, int firstValue, int secondValue);

    public abstract Dialog showOptionsDialog(Context context, int firstValue, int secondValue, Action0 firstAction, Action0 secondAction, Action0 thirdAction, int thirdValue, Action0 fourthAction);

    public abstract Dialog showPermissionDialog(Context context, Action0 action);

    public abstract Dialog showProgressDialog(Context context);

    public abstract Dialog showRetryDialog(Context context, Action0 action);

    public abstract Dialog showSettingsDialog(Context context);

    public abstract Dialog showSignInDialog(Context context);

    public abstract Dialog showSkipDialog(Context context, Action0 action);

    public abstract Dialog showTitledDialog(Context context, String title, Action0 action);

    public abstract Dialog showUpdateDialog(Context context, Action0 action);

    public abstract Dialog showWarningDialog(Context context, Action0 action);

    public abstract Dialog showYesNoDialog(Context context, Action0 firstAction, Action0 secondAction);

    /**
     * Ordinals follow declaration order, 0 to 2, so reordering the constants changes any stored
     * ordinal, and a switch over it must handle all three.
     */
    public static enum SpeechPromptChoice {
        DISABLE_SPEECH_FOR_THIS_SESSION,
        DISABLE_SPEECH,
        DO_NOTHING;

        private SpeechPromptChoice(){}
    }
}
