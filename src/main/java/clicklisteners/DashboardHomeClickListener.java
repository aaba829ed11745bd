/*
 * Routes a view click to one of five static handlers in different screens, picked by an index
 * fixed when the listener is built. The stored target is cast to whatever the chosen handler needs
 * and is passed along with the clicked view, so one class serves several unrelated buttons.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.databinding.FragmentDashboardBinding;
import com.elrilin.app.home.kid.removerestriction.RemoveRestrictionFragment;
import com.elrilin.app.home.parent.ParentHomeActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment;
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment;

public final class DashboardHomeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select their cases; any other value, negative ones included, falls to the
     * NudityImageCategorizationFragment back handler.
     */
    public final int index;
    /**
     * Must match the chosen case's cast or the click throws ClassCastException; case 3 expects the
     * dashboard binding, not a fragment.
     */
    public final Object target;

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final Object target = this.target;
        switch (index) {
            default: {
                NudityImageCategorizationFragment.onBackButtonClick((NudityImageCategorizationFragment)target, view);
                return;
            }
            case 3: {
                DashboardFragment.onAlertDismiss((FragmentDashboardBinding)target, view);
                return;
            }
            case 2: {
                ParentHomeActivity.onPromotionBannerHide((ParentHomeActivity)target, view);
                return;
            }
            case 1: {
                RemoveRestrictionFragment.onContinueClicked((RemoveRestrictionFragment)target, view);
                return;
            }
            case 0: {
                SignupFragment.onExpertCallClick((SignupFragment)target, view);
                return;
            }
        }
    }

    public DashboardHomeClickListener(final Object target, final int index) {
        this.index = index;
        this.target = target;
    }
}
