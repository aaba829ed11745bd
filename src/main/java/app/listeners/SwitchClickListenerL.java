/*
 * Implements a click listener that sends each click to one of six handlers, chosen by the index
 * given at construction. The target is held as Object because the branches expect fragments in
 * some cases and activities in others. Each branch casts it before calling, so the pairing of
 * index and target type must match.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2;
import com.elrilin.app.home.kid.permission.PermissionDetailActivity;
import com.elrilin.app.home.kid.unistall.UninstallAppActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocationSettingsFragment;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;

public final class SwitchClickListenerL implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerL(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Indexes 0 to 4 are explicit. Index 5 and any out-of-range value, negative included, go
        // to SubscribeFragment.openReferralDialog.
        switch (index) {
            case 0:
                SetUpParentsDeviceFragment2.onYesIDidClick((SetUpParentsDeviceFragment2) target, view);
                return;
            case 1:
                PermissionDetailActivity.onEnableClicked((PermissionDetailActivity) target, view);
                return;
            case 2:
                ((UninstallAppActivity) target).validatePinOnContinue(view);
                return;
            case 3:
                ChildDetailsDashboard.onThirdClick((ChildDetailsDashboard) target, view);
                return;
            case 4:
                LocationSettingsFragment.onSwitchClick((LocationSettingsFragment) target, view);
                return;
            default:
                SubscribeFragment.openReferralDialog((SubscribeFragment) target, view);
                return;
        }
    }
}
