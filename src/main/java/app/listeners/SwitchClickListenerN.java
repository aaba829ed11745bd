package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2;
import com.elrilin.app.home.kid.unistall.UninstallAppActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;

/**
 * Sends a click to one of three handlers picked by index.
 */
public final class SwitchClickListenerN implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerN(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        // Only 0 and 1 are matched. All other values, negatives included, go to
        // navigateToEditProfile and need a ChildDetailsDashboard target.
        switch (i) {
            case 0:
                SetUpParentsDeviceFragment2.onNoCreateAccountClick((SetUpParentsDeviceFragment2) obj, view);
                return;
            case 1:
                ((UninstallAppActivity) obj).confirmUninstall(view);
                return;
            default:
                ChildDetailsDashboard.navigateToEditProfile((ChildDetailsDashboard) obj, view);
                return;
        }
    }
}
