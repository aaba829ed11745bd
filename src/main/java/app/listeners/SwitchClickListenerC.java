package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment;
import com.elrilin.app.auth.presentation.fragment.parent.RecoveryCodeFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment;
import com.elrilin.app.home.parent.sos.SosActivity;

/**
 * Sends a click to one of seven handlers. The field is typed View.OnCreateContextMenuListener
 * because fragments, activities and dialogs all implement it, so one field holds any of them.
 */
public final class SwitchClickListenerC implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final View.OnCreateContextMenuListener target;

    public SwitchClickListenerC(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.index = i;
        this.target = onCreateContextMenuListener;
    }

    public final void onClick(View view) {
        int i = this.index;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        // Indexes outside 0 to 5, negatives included, reach the default, which needs an
        // SosActivity target. Any other type throws ClassCastException on click.
        switch (i) {
            case 0:
                LoginChildFragment.onLiveChatClick((LoginChildFragment) onCreateContextMenuListener, view);
                return;
            case 1:
                RecoveryCodeFragment.onBackClick((RecoveryCodeFragment) onCreateContextMenuListener, view);
                return;
            case 2:
                SafeZoneFragment.onSaveClick((SafeZoneFragment) onCreateContextMenuListener, view);
                return;
            case 3:
                // Case 3 only dismisses the dialog and ignores the clicked view. The target must
                // be an AlertDialog here.
                AlertDialog alertDialog = (AlertDialog) onCreateContextMenuListener;
                alertDialog.dismiss();
                return;
            case 4:
                ((AllowBlockCallsFragment) onCreateContextMenuListener).onBlockClicked(view);
                return;
            case 5:
                AccountSettingFragment.onBackClick((AccountSettingFragment) onCreateContextMenuListener, view);
                return;
            default:
                ((SosActivity) onCreateContextMenuListener).onMyLocationClick();
                return;
        }
    }
}
