/*
 * Bottom-sheet dialog that asks the user to rate the app with a single positive button; the
 * negative button is hidden. The constructor inflates the layout and sets the positive button's
 * text from the given string resource. It also sets the heading and attaches the cancel,
 * cancel-area and positive-button listeners. The private handlers do the work and are reached
 * through the public static on* methods. handleCancel runs laterAction, handleCancelArea cancels
 * the dialog, and handlePositiveClick dismisses it and then runs positiveAction.
 */
package rosetta;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SingleChoiceAppRatingBottomSheet extends BottomSheetDialog {
    private final int positiveButtonText;
    private final ValueSupplier2<Unit> positiveAction;
    private final ValueSupplier2<Unit> laterAction;

    /**
     * The int is a string resource id for the positive button's label.
     */
    public SingleChoiceAppRatingBottomSheet(Context context, int i, ValueSupplier2<Unit> valueSupplier2, ValueSupplier2<Unit> valueSupplier22) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(valueSupplier2, "positiveAction");
        Intrinsics.checkNotNullParameter(valueSupplier22, "laterAction");
        this.positiveButtonText = i;
        this.positiveAction = valueSupplier2;
        this.laterAction = valueSupplier22;
        // The content view must be set before the findViewById calls below, or those lookups find
        // nothing and the casts and calls on them fail.
        setContentView(View.inflate(context, LayoutIds.dialog_app_rating_bottom_sheet, null));
        setOnCancelListener(new CancelListener(this));
        findViewById(ViewIds.cancelArea).setOnClickListener(new AppRatingCancelAreaListener(this));
        ((Button) findViewById(ViewIds.positiveButton)).setText(this.positiveButtonText);
        ((Button) findViewById(ViewIds.positiveButton)).setOnClickListener(new AppRatingPositiveListener(this));
        ((TextView) findViewById(ViewIds.headingText)).setText(StringIds._rateapp_share_your_thoughts);
        ((Button) findViewById(ViewIds.negativeButton)).setVisibility(View.GONE);
    }

    private static final void handleCancel(SingleChoiceAppRatingBottomSheet appRatingBottomSheet2, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(appRatingBottomSheet2, "this$0");
        // getValue() is called only for its side effect; its Unit result is ignored.
        appRatingBottomSheet2.laterAction.getValue();
    }

    private static final void handleCancelArea(SingleChoiceAppRatingBottomSheet appRatingBottomSheet2, View view) {
        Intrinsics.checkNotNullParameter(appRatingBottomSheet2, "this$0");
        // Uses cancel() rather than dismiss(), so the OnCancelListener registered in the
        // constructor fires. dismiss() alone would not fire it.
        appRatingBottomSheet2.cancel();
    }

    private static final void handlePositiveClick(SingleChoiceAppRatingBottomSheet appRatingBottomSheet2, View view) {
        Intrinsics.checkNotNullParameter(appRatingBottomSheet2, "this$0");
        // dismiss() does not fire the OnCancelListener, so a positive click runs only
        // positiveAction and never laterAction.
        appRatingBottomSheet2.dismiss();
        appRatingBottomSheet2.positiveAction.getValue();
    }

    // Entry points for the listener classes set up in the constructor.
    public static void onCancelAreaClicked(SingleChoiceAppRatingBottomSheet appRatingBottomSheet2, View view) {
        handleCancelArea(appRatingBottomSheet2, view);
    }

    public static void onDialogCancelled(SingleChoiceAppRatingBottomSheet appRatingBottomSheet2, DialogInterface dialogInterface) {
        handleCancel(appRatingBottomSheet2, dialogInterface);
    }

    public static void onPositiveClicked(SingleChoiceAppRatingBottomSheet appRatingBottomSheet2, View view) {
        handlePositiveClick(appRatingBottomSheet2, view);
    }
}
