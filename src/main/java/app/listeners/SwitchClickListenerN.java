/*
 * Implements a click listener with three routes, chosen by the index fixed at construction. The
 * Object target is cast to a fragment, an activity or ChildDetailsDashboard, according to the
 * index.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2;
import com.elrilin.app.home.kid.unistall.UninstallAppActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;

public final class SwitchClickListenerN implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerN(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Index 0 and index 1 are explicit. Every other value, for example 2 or -1, goes to
        // ChildDetailsDashboard.navigateToEditProfile.
        switch (index) {
            case 0:
                SetUpParentsDeviceFragment2.onNoCreateAccountClick((SetUpParentsDeviceFragment2) target, view);
                return;
            case 1:
                ((UninstallAppActivity) target).confirmUninstall(view);
                return;
            default:
                ChildDetailsDashboard.navigateToEditProfile((ChildDetailsDashboard) target, view);
                return;
        }
    }
}
