/*
 * Click listener bound to one AlertDialog whose which value chooses the target: 0 calls
 * ChildHomeActivity's dismiss handler and any other value calls CategoryWiseAppListingFragment's
 * daily-limit confirm handler, each with the dialog and the clicked view.
 */
package com.elrilin.app.home.kid;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final int which;
    public final AlertDialog dialog;

    public AlertDialogClickListener(AlertDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        AlertDialog alertDialog = this.dialog;
        // Only 0 has its own case; e.g. which = 2 reaches the confirm handler.
        switch (which) {
            case 0:
                ChildHomeActivity.onDialogDismissClick(alertDialog, view);
                return;
            default:
                CategoryWiseAppListingFragment.onDailyLimitDialogConfirm(alertDialog, view);
                return;
        }
    }
}
