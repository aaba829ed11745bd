/*
 * Routes a click by index to a recovery-code send, an alert dismissal, a time-supervision handler
 * or an account-deletion handler. Case 1 calls no outside handler: it dismisses the stored
 * AlertDialog itself.
 */
package clicklisteners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.RecoveryCodeFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment;

public final class RecoveryDialogClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Typed as View.OnCreateContextMenuListener so fragments and the AlertDialog of case 1 can
     * share one field; each case casts it back.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final View.OnCreateContextMenuListener target = this.target;
        switch (index) {
            // Taken by 3 and by any value other than 0, 1 and 2.
            default: {
                AccountSettingFragment.onDeleteAccountClick((AccountSettingFragment)target, view);
                return;
            }
            case 0: {
                RecoveryCodeFragment.onSendClick((RecoveryCodeFragment)target, view);
                return;
            }
            case 1: {
                final Dialog dialog = (AlertDialog)target;
                dialog.dismiss();
                return;
            }
            case 2: {
                TimeSuperVisionFragment.handleClick((TimeSuperVisionFragment)target, view);
                return;
            }
        }
    }

    public RecoveryDialogClickListener(final View.OnCreateContextMenuListener target, final int index) {
        this.index = index;
        this.target = target;
    }
}
