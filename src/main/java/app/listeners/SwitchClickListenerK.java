/*
 * Implements a click listener that sends each click to one of five fragment handlers, picked by
 * the index fixed at construction. The target is stored as BaseFragment and cast per branch, so a
 * BaseFragment subclass other than the one an index expects makes the click throw
 * ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment;
import com.elrilin.app.auth.presentation.fragment.parent.SignUpWithEmailFragment;
import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment;

public final class SwitchClickListenerK implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final BaseFragment target;

    /**
     * Neither field changes after construction, so each instance always sends its clicks to one
     * branch.
     */
    public SwitchClickListenerK(BaseFragment baseFragment, int i) {
        this.index = i;
        this.target = baseFragment;
    }

    public final void onClick(View view) {
        int i = this.index;
        BaseFragment baseFragment = this.target;
        // Indexes 0 to 3 are explicit. Index 4 and every other value go to
        // AccountSettingFragment.onTimeZoneClick.
        switch (i) {
            case 0:
                LoginChildFragment.onPairCodeClick((LoginChildFragment) baseFragment, view);
                return;
            case 1:
                SignUpWithEmailFragment.onRootClick((SignUpWithEmailFragment) baseFragment, view);
                return;
            case 2:
                DashboardFragment.onSosClick((DashboardFragment) baseFragment, view);
                return;
            case 3:
                TimeSuperVisionFragment.onPrimaryViewClick((TimeSuperVisionFragment) baseFragment, view);
                return;
            default:
                AccountSettingFragment.onTimeZoneClick((AccountSettingFragment) baseFragment, view);
                return;
        }
    }
}
