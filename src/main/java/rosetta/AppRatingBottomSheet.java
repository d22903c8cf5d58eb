/*
 * Shows a bottom sheet that offers to rate, to give feedback, or to decide later, and runs one of
 * three suppliers for the choice. The constructor inflates the layout and wires up the cancel
 * area, the positive button and the negative button. The static handleRatingClick and
 * onReviewClick forward to the private handlers so that code outside the class can reach them.
 * Rating and feedback close the sheet with dismiss, while every cancel path ends in laterAction
 * through the cancel listener.
 */
package rosetta;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;

public final class AppRatingBottomSheet extends BottomSheetDialog
{
    private final ValueSupplier2<Unit> ratingAction;
    private final ValueSupplier2<Unit> feedbackAction;
    private final ValueSupplier2<Unit> laterAction;

    public AppRatingBottomSheet(Context context, ValueSupplier2<Unit> ratingAction, ValueSupplier2<Unit> feedbackAction, ValueSupplier2<Unit> laterAction)
    {
        super(context);
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(ratingAction, "ratingAction");
        NullChecks.checkParameter(feedbackAction, "feedbackAction");
        NullChecks.checkParameter(laterAction, "laterAction");
        this.ratingAction = ratingAction;
        this.feedbackAction = feedbackAction;
        this.laterAction = laterAction;

        View dialogView = View.inflate(context, Layouts.dialog_app_rating_bottom_sheet, null);

        this.setContentView(dialogView);
        // Calling cancel() from the cancel area also fires this listener, so laterAction runs once
        // per cancel, whatever triggered it.
        this.setOnCancelListener(this::onCancelled);
        this.findViewById(ViewIds.cancelArea).setOnClickListener(this::onCancelAreaClicked);
        Button button = (Button)this.findViewById(ViewIds.positiveButton);
        button.setOnClickListener(new OnClickDelegate(this));
        button = (Button)this.findViewById(ViewIds.negativeButton);
        button.setOnClickListener(new ReviewClickListener(this));
    }

    private void onCancelled(DialogInterface dialogInterface)
    {
        this.laterAction.getValue();
    }

    private void onCancelAreaClicked(View view)
    {
        this.cancel();
    }



    private void onRatingClicked(View view)
    {
        // Dismiss does not fire the cancel listener, so laterAction is skipped here, and the sheet
        // is already closed when the action runs.
        this.dismiss();
        this.ratingAction.getValue();
    }

    private void onFeedbackClicked(View view)
    {
        this.dismiss();
        this.feedbackAction.getValue();
    }

    public static void handleRatingClick(AppRatingBottomSheet sheet, View view)
    {
        sheet.onRatingClicked(view);
    }

    public static void onReviewClick(AppRatingBottomSheet sheet, View view)
    {
        sheet.onFeedbackClicked(view);
    }
}
