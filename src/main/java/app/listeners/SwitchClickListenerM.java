/*
 * Implements a click listener that sends each click to one of five handlers, chosen by the index
 * fixed at construction. The target is typed as View.OnCreateContextMenuListener, which covers
 * both the fragments and the AlertDialog used here. Each branch then casts it to its concrete
 * type.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment;
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragment;
import com.elrilin.app.home.parent.ParentHomeActivity;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment;

public final class SwitchClickListenerM implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final View.OnCreateContextMenuListener target;

    public SwitchClickListenerM(View.OnCreateContextMenuListener target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Indexes 0 to 3 are explicit. Any other value reaches the AccountSettingFragment branch.
        switch (index) {
            case 0:
                LoginChildFragment.onQrScanClick((LoginChildFragment) target, view);
                return;
            case 1:
                DashboardFragment.onRecentTimeClick((DashboardFragment) target, view);
                return;
            case 2:
                // The target for index 2 is the AlertDialog, not ParentHomeActivity, because the
                // static handler receives the dialog whose cancel button was clicked.
                ParentHomeActivity.onChangeLanguageCancelClick((AlertDialog) target, view);
                return;
            case 3:
                TimeSuperVisionFragment.onSecondaryViewClick((TimeSuperVisionFragment) target, view);
                return;
            default:
                AccountSettingFragment.onChangePasswordClick((AccountSettingFragment) target, view);
                return;
        }
    }
}
