/*
 * Handles a view click in one of five ways chosen by kind. Three kinds forward to fragment
 * handlers, one dismisses a dialog and one finishes an activity. The target is held as
 * View.OnCreateContextMenuListener, an interface that Android fragments, activities and dialogs
 * all implement. That lets one field hold each of these target types.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CongratulationsParentForDeviceSetupFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment;
import com.elrilin.app.home.parent.sos.SosActivity;

/**
 * Forwards a click to the handler selected by {@code kind}; kind 3 dismisses
 * the captured dialog.
 */
public final class MapLoadedCallback implements View.OnClickListener {
    public final int kind;
    /**
     * This field has to be a LoginChildFragment, CongratulationsParentForDeviceSetupFragment,
     * SafeZoneFragment, AlertDialog or SosActivity, matching kinds 0 to 3 and the default in that
     * order.
     */
    public final View.OnCreateContextMenuListener target;

    public MapLoadedCallback(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LoginChildFragment.onFabMainClick((LoginChildFragment) target, view);
                return;
            case 1:
                CongratulationsParentForDeviceSetupFragment.onSetRulesClicked((CongratulationsParentForDeviceSetupFragment) target, view);
                return;
            case 2:
                SafeZoneFragment.onSearchAddressClick((SafeZoneFragment) target, view);
                return;
            case 3: {
                // The cast is to AlertDialog, not Dialog, so another Dialog subclass given with
                // kind 3 throws ClassCastException even though only dismiss is called.
                Dialog dialog = (AlertDialog) target;
                dialog.dismiss();
                return;
            }
            // Kind 4, and any kind outside 0 to 3, calls finish on the captured SosActivity
            // instead of going through a static handler.
            default:
                ((SosActivity) target).finish();
                return;
        }
    }
}
