/*
 * Click listener that passes the clicked view to DialogUtils.permissionVideoDialogDismissClick.
 */
package com.elrilin.app.utils;

import android.view.View;

public final class PermissionVideoDismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DialogUtils.permissionVideoDialogDismissClick(view);
    }
}
