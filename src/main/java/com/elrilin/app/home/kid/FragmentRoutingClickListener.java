/*
 * Per case, the target is cast to VerifyPincodeActivity (0), FragmentExtraTimeRequest (1),
 * AppActivityFragment (2) or SetRuleFragment (3), or to ReferredParentFragment for any other
 * value, then passed with the clicked view to that class's static handler.
 */
package com.elrilin.app.home.kid;

import android.view.View;

import com.elrilin.app.home.kid.timeextension.fragment.FragmentExtraTimeRequest;
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.settings.fragment.ReferredParentFragment;

// Shared click listener; "which" selects the handler that receives "target".
public final class FragmentRoutingClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    /**
     * Parameters come as target then which, unlike DialogActionClickListener, which takes which
     * first.
     */
    public FragmentRoutingClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        Object target = this.target;
        // A target of the wrong type throws ClassCastException only when clicked; e.g. which = 7
        // or -1 both go to ReferredParentFragment's back handler.
        switch (which) {
            case 0:
                VerifyPincodeActivity.onBackClick((VerifyPincodeActivity) target, view);
                return;
            case 1:
                FragmentExtraTimeRequest.onCalendarClick((FragmentExtraTimeRequest) target, view);
                return;
            case 2:
                AppActivityFragment.dismissDeviceDialog((AppActivityFragment) target, view);
                return;
            case 3:
                SetRuleFragment.onSetRuleOptionClick((SetRuleFragment) target, view);
                return;
            default:
                ReferredParentFragment.onBackClick((ReferredParentFragment) target, view);
                return;
        }
    }
}
