/*
 * Dispatches a click by the stored kind to one of three actions on the stored target: a photo
 * handler on an AddEditParentActivity, dismissing an AlertDialog, or a cancel handler that takes a
 * Dialog. The target must match the kind or the cast throws.
 */
package app.ui.clicks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elrilin.app.home.parent.addfamily.AddEditParentActivity;
import com.elrilin.app.home.parent.settings.fragment.DeleteAccountFragment;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DeleteAccountClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 reaches the default Dialog branch.
        switch (this.kind) {
            case 0:
                AddEditParentActivity.onPhotoClick((AddEditParentActivity) this.target, view);
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) this.target;
                alertDialog.dismiss();
                return;
            default:
                DeleteAccountFragment.onDialogCancelClick((Dialog) this.target, view);
                return;
        }
    }
}
