/*
 * Implements a click listener that sends each click to one of seven handlers, chosen by the index
 * fixed at construction. The target is typed as View.OnCreateContextMenuListener, an interface
 * that Android fragments, activities and dialogs all implement. That lets one field hold any of
 * them before each branch casts it to the concrete type.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment;
import com.elrilin.app.auth.presentation.fragment.parent.RecoveryCodeFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment;
import com.elrilin.app.home.parent.sos.SosActivity;

public final class SwitchClickListenerC implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final View.OnCreateContextMenuListener target;

    public SwitchClickListenerC(View.OnCreateContextMenuListener target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Indexes 0 to 5 are explicit. Every other value goes to the default SosActivity branch,
        // which fails at the cast unless the target really is a SosActivity.
        switch (index) {
            case 0:
                LoginChildFragment.onLiveChatClick((LoginChildFragment) target, view);
                return;
            case 1:
                RecoveryCodeFragment.onBackClick((RecoveryCodeFragment) target, view);
                return;
            case 2:
                SafeZoneFragment.onSaveClick((SafeZoneFragment) target, view);
                return;
            case 3:
                // Here the target is the dialog itself, and the click just dismisses it. The
                // clicked view is not used.
                AlertDialog alertDialog = (AlertDialog) target;
                alertDialog.dismiss();
                return;
            case 4:
                ((AllowBlockCallsFragment) target).onBlockClicked(view);
                return;
            case 5:
                AccountSettingFragment.onBackClick((AccountSettingFragment) target, view);
                return;
            default:
                ((SosActivity) target).onMyLocationClick();
                return;
        }
    }
}
