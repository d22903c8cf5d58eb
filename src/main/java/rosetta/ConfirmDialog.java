/*
 * AlertDialog configured through chained with... calls that reports its outcome to a Listener. The
 * positive button yields BUTTON_POSITIVE, while any cancel yields BUTTON_NEGATIVE through
 * onCancel. onCreate tints the buttons and registers the dialog as its own cancel listener.
 */
package rosetta;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Simple dialog with a positive button that reports the chosen result to a {@link Listener}.
 */
public class ConfirmDialog extends AlertDialog implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {

    private Listener listener = null;

    public interface Listener {

        void onResult(int result);
    }

    public static ConfirmDialog create(Context context) {
        // Uses the platform device-default light dialog theme with minimum width.
        return new ConfirmDialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
    }

    @SuppressWarnings("WeakerAccess")
    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    public ConfirmDialog withCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public ConfirmDialog withListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmDialog withButtonRes(int resId) {
        withButtonText((String) getContext().getText(resId));
        return this;
    }

    public ConfirmDialog withButtonText(String text) {
        if (text != null) {
            // The dialog itself is the click listener, so presses arrive in onClick; a null text
            // leaves the positive button unset.
            setButton(BUTTON_POSITIVE, text, this);
        }
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onResult(BUTTON_NEGATIVE);
        }
    }

    /** This is for button clicks only. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case BUTTON_NEGATIVE:
                // cancel() fires onCancel, which reports BUTTON_NEGATIVE, so the listener is not
                // called here directly.
                cancel();
                break;

            case BUTTON_POSITIVE:
                if (listener != null) {
                    dismiss();
                    listener.onResult(BUTTON_POSITIVE);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int buttonColor = getContext().getResources().getColor(ColorResources.text_accent);
        // Buttons exist only after super.onCreate has built the layout, so this tinting must
        // follow it.
        getButton(BUTTON_POSITIVE).setTextColor(buttonColor);
        getButton(BUTTON_NEGATIVE).setTextColor(buttonColor);
        // Registered here, so a cancel before the dialog is first created does not reach the
        // listener.
        setOnCancelListener(this);
    }
}
