/*
 * Click listener that forwards the clicked view to DialogUtils.permissionVideoDialogClick.
 */
package com.elrilin.app.utils;

import android.view.View;

public final class PermissionVideoClickListener  implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DialogUtils.permissionVideoDialogClick(view);
    }
}
