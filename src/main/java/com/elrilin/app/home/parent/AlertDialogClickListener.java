/*
 * Click listener for an AlertDialog whose action is picked by kind: kind 0 hands the dialog and
 * the clicked view to ParentHomeActivity's language-close handler, and any other kind just
 * dismisses the dialog.
 */
package com.elrilin.app.home.parent;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.home.parent.deviceDetail.dialog.ManualScrManualScreenshotSuccessDialog;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public AlertDialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ParentHomeActivity.onChangeLanguageCloseClick(this.dialog, view);
                return;
            default:
                ManualScrManualScreenshotSuccessDialog manualScrManualScreenshotSuccessDialog = ManualScrManualScreenshotSuccessDialog.INSTANCE;
                // Every kind except 0 ends here, so kind 1 and kind 7 both simply close the
                // dialog.
                this.dialog.dismiss();
                return;
        }
    }
}
