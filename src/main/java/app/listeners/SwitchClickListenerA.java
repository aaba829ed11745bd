/*
 * Implements a click listener that sends each click, with the clicked view, to one of five screen
 * handlers chosen by the index fixed at construction. The target is held as Object and cast inside
 * each branch. The caller must pair every index with the matching screen type, or the click throws
 * ClassCastException at the cast.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.CongratulationsParentForDeviceSetupFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;
import com.elrilin.app.home.parent.sos.SosActivity;

public final class SwitchClickListenerA implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerA(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Indexes 0 to 3 have their own cases. Any other value, including negative ones, lands in
        // the default branch and casts the target to SosActivity.
        switch (index) {
            case 0:
                LoginChildFragment.onExpertCallClick((LoginChildFragment) target, view);
                return;
            case 1:
                CongratulationsParentForDeviceSetupFragment.onViewGuideClicked((CongratulationsParentForDeviceSetupFragment) target, view);
                return;
            case 2:
                SafeZoneFragment.onBackgroundClick((SafeZoneFragment) target, view);
                return;
            case 3:
                ((AllowBlockCallsFragment) target).onBackClicked(view);
                return;
            default:
                ((SosActivity) target).finish();
                return;
        }
    }
}
