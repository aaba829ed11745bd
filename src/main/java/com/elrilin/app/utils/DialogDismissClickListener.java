/*
 * Dialog button listener that delegates every click, with its dialog and button index, to
 * DialogUtils.dialogDismissClick.
 */
package com.elrilin.app.utils;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogUtils.dialogDismissClick(dialogInterface, which);
    }
}
