/*
 * Lets several setup screens share one click listener class: each instance holds a target and an
 * index, and onClick uses the index to cast the target and call the matching class's static
 * onSetupClick with the view.
 */
package app.ui.clicks2;

import android.view.View;
import android.widget.ListPopupWindow;

import com.elrilin.app.auth.presentation.fragment.common.NewPasswordFragment;
import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetupWizardFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;

public final class SetupClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Unchecked Object; the index alone decides the cast, so a mismatched pair throws
     * ClassCastException on click.
     */
    public final Object target;

    public SetupClickListener(Object o, int i) {
        this.index = i;
        this.target = o;
    }

    // Forwards the click to the handler selected by index.
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: NewPasswordFragment.onSetupClick((NewPasswordFragment) target, v);
                break;

            case 1: SetUpParentsDeviceFragment.onSetupClick((SetUpParentsDeviceFragment) target, v);
                break;

            case 2: SetupWizardFragment.onSetupClick((SetupWizardFragment) target, v);
                break;

            case 3: SetRuleFragment.onSetupClick((SetRuleFragment) target, v);
                break;

            // Index 4 expects a ListPopupWindow, not a fragment, though the handler sits on
            // MonitoringWiseAppListFragment.
            case 4: MonitoringWiseAppListFragment.onSetupClick((ListPopupWindow) target, v);
                break;

            // Any index beyond 0 to 4 goes to SubscribeFragment.
            default: SubscribeFragment.onSetupClick((SubscribeFragment) target, v);
                break;
        }

    }
}
