/*
 * Implements a click listener that sends each click to one of four screen handlers, chosen by the
 * index fixed at construction. The target is kept as Object and cast inside each branch, so the
 * caller must pass the screen type that its index expects.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;
import com.elrilin.app.home.parent.settings.fragment.AccountSettingFragment;
import com.elrilin.app.home.parent.sos.SosActivity;

public final class SwitchClickListenerF implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerF(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        // Indexes 0 to 2 have explicit cases. Every other value, including negatives, is treated
        // as the SosActivity case.
        switch (i) {
            case 0:
                LoginChildFragment.onExpertSupportClick((LoginChildFragment) obj, view);
                return;
            case 1:
                ((AllowBlockCallsFragment) obj).onAllowClicked(view);
                return;
            case 2:
                AccountSettingFragment.onEmailVerifyClick((AccountSettingFragment) obj, view);
                return;
            default:
                SosActivity.onRejectClick((SosActivity) obj, view);
                return;
        }
    }
}
