/*
 * Click listener that forwards the clicked view to DialogUtils.showPermissionGifDialog2.
 */
package com.elrilin.app.utils;

import android.view.View;

public final class PermissionGifShowClickListener  implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DialogUtils.showPermissionGifDialog2(view);
    }
}
