/*
 * Click listener bound to one AlertDialog that either forwards the click to the daily-limit
 * fragment's save handler or dismisses the dialog, chosen by an integer fixed at construction.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.app.AlertDialog;
import android.view.View;

public final class AppLimitDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public AppLimitDialogClickListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        switch (this.kind) {
            case 0:
                SetDailyTimeLimitFragment.onDialogSaveClick(alertDialog, view);
                return;
            // Any kind other than 0, negative values included, just closes the dialog.
            default:
                alertDialog.dismiss();
                return;
        }
    }
}
