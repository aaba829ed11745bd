/*
 * Handles dashboard clicks for several screens with one listener class: an instance remembers a
 * target and an index, and on click the index decides the class the target is cast to and whose
 * static onDashboardClick gets the view.
 */
package app.ui.clicks2;

import android.view.View;
import android.widget.ListPopupWindow;

import com.elrilin.app.auth.presentation.fragment.common.ForgotPassword;
import com.elrilin.app.home.kid.allowedcontent.presentation.fragment.AllowedContactFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CallAndSmsLogsFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocateFamilyFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetupWizardFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.MonitoringWiseAppListFragment;
import com.elrilin.app.home.parent.settings.fragment.SettingFragment;

public final class ParentDashboardClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Stored as Object, so the pairing with index is unchecked until click time, when a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public ParentDashboardClickListener(Object o, int i) {
        this.index = i;
        this.target = o;
    }

    // Forwards the click to the handler selected by index.
    @Override
    public final void onClick(View v) {
        // Seven explicit cases plus a catch-all, so every int maps to some handler.
        switch (index) {
            case 0: ForgotPassword.onDashboardClick((ForgotPassword) target, v);
                break;

            case 1: AllowedContactFragment.onDashboardClick((AllowedContactFragment) target, v);
                break;

            case 2: CallAndSmsLogsFragment.onDashboardClick((CallAndSmsLogsFragment) target, v);
                break;

            case 3: LocateFamilyFragment.onDashboardClick((LocateFamilyFragment) target, v);
                break;

            case 4: SetupWizardFragment.onDashboardClick((SetupWizardFragment) target, v);
                break;

            case 5: SetRuleFragment.onDashboardClick((SetRuleFragment) target, v);
                break;

            // Index 6 expects a ListPopupWindow rather than a fragment, even though the handler is
            // declared on MonitoringWiseAppListFragment.
            case 6: MonitoringWiseAppListFragment.onDashboardClick((ListPopupWindow) target, v);
                break;

            // Indexes above 6 and negatives all reach SettingFragment.
            default: SettingFragment.onDashboardClick((SettingFragment) target, v);
                break;
        }

    }
}
