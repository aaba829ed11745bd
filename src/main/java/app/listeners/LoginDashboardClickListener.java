package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment;
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragment;
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment;

/**
 * One click listener shared by several screens. kind picks which handler runs, and target must be
 * an instance of the type that kind casts it to.
 */
public final class LoginDashboardClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public LoginDashboardClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A mismatched kind and target fails with ClassCastException at click time, not at
        // construction. Any kind outside 0 to 5 falls to the account settings handler.
        switch (kind) {
            case 0:
                LoginChildFragment.onViewClicked((LoginChildFragment) target, view);
                return;
            case 1:
                DashboardFragment.onViewClicked((DashboardFragment) target, view);
                return;
            case 2:
                com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment.onViewClicked((com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment) target, view);
                return;
            // Kind 3 ignores the clicked view and only dismisses the dialog held in target.
            case 3:
                ((AlertDialog) target).dismiss();
                return;
            case 4:
                NudityImageCategorizationFragment.onViewClicked((NudityImageCategorizationFragment) target, view);
                return;
            case 5:
                TimeSuperVisionFragment.handleClick((TimeSuperVisionFragment) target, view);
                return;
            default:
                AccountSettingFragment.onViewClicked((AccountSettingFragment) target, view);
                return;
        }
    }
}
