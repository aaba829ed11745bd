package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocationSettingsFragment;
import com.elrilin.app.home.parent.notification.presentation.ParentNotificationFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleKeystrokesMonitoringFragment;
import com.elrilin.app.home.parent.settings.fragment.TimeZoneFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

/**
 * Click listener shared by several screens. kind selects the handler, and target must match the
 * type cast for that kind, or the click throws ClassCastException.
 */
public final class SetupLocationClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public SetupLocationClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        View.OnCreateContextMenuListener target = this.target;
        switch (kind) {
            case 0:
                SetupPermissionFragment.onFirstViewClicked((SetupPermissionFragment) target, v);
                break;

            case 1:
                LocationSettingsFragment.onFirstViewClicked((LocationSettingsFragment) target, v);
                break;

            case 2:
                ParentNotificationFragment.onViewClicked((ParentNotificationFragment) target, v);
                break;

            // Kind 3 expects target to be an AlertDialog, not a fragment.
            case 3:
                SetRuleKeystrokesMonitoringFragment.onDialogViewClicked((AlertDialog) target, v);
                break;

            case 4:
                TimeZoneFragment.onViewClicked((TimeZoneFragment) target, v);
                break;

            // Any kind other than 0 to 4 lands here, so target must then be a ChallengeFragment.
            default:
                ChallengeFragment.d((ChallengeFragment) target, v);
                break;
        }
    }
}
