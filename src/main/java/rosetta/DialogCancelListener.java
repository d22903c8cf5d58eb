/*
 * Adapts a dialog cancel callback to a static handler, passing it the host given at construction
 * together with the cancelled dialog.
 */
package rosetta;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CancelableDialogHost host;

    public DialogCancelListener(CancelableDialogHost host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CancelableDialogHost.handleCancel(this.host, dialogInterface);
    }
}
