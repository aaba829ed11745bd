package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetupPermissionFragment;
import com.elrilin.app.home.kid.pickmeup.PickMeUpActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.LocationSettingsFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SosRuleFragment;
import com.elrilin.app.home.parent.tutorial.SlideViewActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

/**
 * target is typed as Object because it mixes activities and fragments. kind decides the cast, so
 * each kind and target must be chosen together.
 */
public final class PickMeUpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PickMeUpClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        // A kind beyond 0 to 5 falls to the default branch and needs a ChallengeFragment target.
        // Any other mismatch throws ClassCastException on click.
        switch (kind) {
            case 0:
                SetupPermissionFragment.onSecondViewClicked((SetupPermissionFragment) target, v);
                break;

            case 1:
                PickMeUpActivity.onViewClicked((PickMeUpActivity) target, v);
                break;

            case 2:
                ChildLocationFragment.onViewClicked((ChildLocationFragment) target, v);
                break;

            case 3:
                LocationSettingsFragment.onSecondViewClicked((LocationSettingsFragment) target, v);
                break;

            case 4:
                SosRuleFragment.onViewClicked((SosRuleFragment) target, v);
                break;

            case 5:
                SlideViewActivity.onViewClicked((SlideViewActivity) target, v);
                break;

            default:
                ChallengeFragment.j((ChallengeFragment) target, v);
                break;
        }
    }
}
