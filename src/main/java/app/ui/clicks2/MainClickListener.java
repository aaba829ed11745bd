/*
 * Funnels the main click of six screens through one listener class; the index chosen at
 * construction selects which class the target is cast to and whose static onMainClick receives the
 * view.
 */
package app.ui.clicks2;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.common.ForgotPassword;
import com.elrilin.app.home.kid.VerifyPincodeActivity;
import com.elrilin.app.home.kid.permission.PermissionCompleteActivity;
import com.elrilin.app.home.kid.timeextension.fragment.FragmentWebsiteRequest;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.settings.fragment.SettingFragment;

public final class  MainClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Must be an instance of the class the index selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public MainClickListener(Object o, int i) {
        this.index = i;
        this.target = o;
    }

    // Forwards the click to the handler selected by index.
    @Override
    public final void onClick(View v) {
        // Arrow cases never fall through, so no break is needed; any index above 4 or below 0 goes
        // to SettingFragment.
        switch (index) {
            case 0 -> ForgotPassword.onMainClick((ForgotPassword) target, v);
            case 1 -> VerifyPincodeActivity.onMainClick((VerifyPincodeActivity) target, v);
            case 2 -> PermissionCompleteActivity.onMainClick((PermissionCompleteActivity) target, v);
            case 3 -> FragmentWebsiteRequest.onMainClick((FragmentWebsiteRequest) target, v);
            case 4 -> SetRuleFragment.onMainClick((SetRuleFragment) target, v);
            default -> SettingFragment.onMainClick((SettingFragment) target, v);
        }
    }
}
