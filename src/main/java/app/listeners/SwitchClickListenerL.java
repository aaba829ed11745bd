package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2;
import com.elrilin.app.home.kid.permission.PermissionDetailActivity;
import com.elrilin.app.home.kid.unistall.UninstallAppActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocationSettingsFragment;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;

/**
 * Sends a click to one of six handlers spread across fragments and activities, so the target is
 * stored as Object and cast in each case.
 */
public final class SwitchClickListenerL implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerL(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        // Indexes outside 0 to 4 fall to openReferralDialog. A target that is not a
        // SubscribeFragment then throws ClassCastException.
        switch (i) {
            case 0:
                SetUpParentsDeviceFragment2.onYesIDidClick((SetUpParentsDeviceFragment2) obj, view);
                return;
            case 1:
                PermissionDetailActivity.onEnableClicked((PermissionDetailActivity) obj, view);
                return;
            case 2:
                ((UninstallAppActivity) obj).validatePinOnContinue(view);
                return;
            case 3:
                ChildDetailsDashboard.onThirdClick((ChildDetailsDashboard) obj, view);
                return;
            case 4:
                LocationSettingsFragment.onSwitchClick((LocationSettingsFragment) obj, view);
                return;
            default:
                SubscribeFragment.openReferralDialog((SubscribeFragment) obj, view);
                return;
        }
    }
}
