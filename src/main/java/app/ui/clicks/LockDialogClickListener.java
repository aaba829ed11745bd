/*
 * Chooses by kind among three click actions on its stored target: going back from an
 * AddEditParentActivity, dismissing an AlertDialog, or starting account deletion on a
 * DeleteAccountFragment.
 */
package app.ui.clicks;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.home.parent.addfamily.AddEditParentActivity;
import com.elrilin.app.home.parent.settings.fragment.DeleteAccountFragment;

public final class LockDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public LockDialogClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; every other kind runs the account-deletion handler, so the
        // target must then be a DeleteAccountFragment.
        switch (this.kind) {
            case 0:
                AddEditParentActivity.onBackClick((AddEditParentActivity) this.target, view);
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) this.target;
                alertDialog.dismiss();
                return;
            default:
                DeleteAccountFragment.onDeleteAccountClick((DeleteAccountFragment) this.target, view);
                return;
        }
    }
}
