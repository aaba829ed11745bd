/*
 * Dialog button listener that passes the dialog and the clicked button index straight on to
 * CommonFunctions.Companion.cancelLocationDialog.
 */
package com.elrilin.app.utils;

import android.content.DialogInterface;

public final class CommonConfirmClickListener  implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CommonFunctions.Companion.cancelLocationDialog(dialogInterface, which);
    }
}
