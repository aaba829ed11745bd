/*
 * Maps an index fixed at construction to one of six static click handlers across the signup, kid
 * dashboard, restriction removal, parent dashboard, nudity and time-supervision screens. The
 * target is stored as BaseFragment and cast to the exact class of the chosen case, so the two
 * DashboardFragment classes used by cases 1 and 3 must not be mixed up.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragment;
import com.elrilin.app.home.kid.removerestriction.RemoveRestrictionFragment;
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;

public final class SignupRestrictionClickListener implements View.OnClickListener {
    /**
     * 0 to 4 select their cases; 5 or any other value goes to TimeSuperVisionFragment's button
     * handler.
     */
    public final int index;
    public final BaseFragment target;

    public SignupRestrictionClickListener(final BaseFragment target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final BaseFragment target = this.target;
        switch (index) {
            default: {
                TimeSuperVisionFragment.handleButtonClick((TimeSuperVisionFragment)target, view);
                return;
            }
            case 4: {
                NudityImageCategorizationFragment.onDeleteSelectedClick((NudityImageCategorizationFragment)target, view);
                return;
            }
            case 3: {
                // Parent-side DashboardFragment, named in full because the import refers to the
                // kid-side class used in case 1.
                com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment.onAddChildClick((com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment)target, view);
                return;
            }
            case 2: {
                RemoveRestrictionFragment.onBackClicked((RemoveRestrictionFragment)target, view);
                return;
            }
            case 1: {
                DashboardFragment.onPickMeUpClick((DashboardFragment)target, view);
                return;
            }
            case 0: {
                SignupFragment.onFabMainClick((SignupFragment)target, view);
                return;
            }
        }
    }
}
