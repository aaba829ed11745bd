/*
 * Dispatches a click to one of six static handlers according to an index set at construction,
 * casting the stored target to the type that handler takes. Cases 1 and 2 reach two different
 * DashboardFragment classes, one imported and one named in full, so the target must be the exact
 * class of its case.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.SignUpWithEmailFragment;
import com.elrilin.app.databinding.FragmentSignUpWithEmailBinding;
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragment;
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment;

public final class EmailDashboardClickListener implements View.OnClickListener {
    /**
     * 0 to 4 pick their cases; every other value reaches the AccountSettingFragment mobile-change
     * handler.
     */
    public final int index;
    /**
     * For case 0 this is the FragmentSignUpWithEmailBinding rather than a fragment; the other
     * cases expect the fragment named in their cast.
     */
    public final Object target;

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final Object target = this.target;
        switch (index) {
            default: {
                AccountSettingFragment.onChangeMobileClick((AccountSettingFragment)target, view);
                return;
            }
            case 4: {
                TimeSuperVisionFragment.handleViewClick((TimeSuperVisionFragment)target, view);
                return;
            }
            case 3: {
                NudityImageCategorizationFragment.onFilterIconClick((NudityImageCategorizationFragment)target, view);
                return;
            }
            case 2: {
                // Named in full because the imported DashboardFragment is the other class, used by
                // case 1.
                com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment.handleListenerClick((com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment)target, view);
                return;
            }
            case 1: {
                DashboardFragment.onCheckInClick((DashboardFragment)target, view);
                return;
            }
            case 0: {
                SignUpWithEmailFragment.toggleReferralCode((FragmentSignUpWithEmailBinding)target, view);
                return;
            }
        }
    }

    public EmailDashboardClickListener(final Object target, final int index) {
        this.index = index;
        this.target = target;
    }
}
