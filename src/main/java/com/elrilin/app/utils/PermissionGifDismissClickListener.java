/*
 * Click listener that forwards the clicked view to DialogUtils.permissionGifDialogDismissClick.
 */
package com.elrilin.app.utils;

import android.view.View;

public final class PermissionGifDismissClickListener  implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DialogUtils.permissionGifDialogDismissClick(view);
    }
}
