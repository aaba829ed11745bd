/*
 * Dispatches a click by which to one of six static handlers: 0 ChildHomeActivity's navigation
 * icon, 1 PauseSupervisionActivity's back, 2 AddDeviceFragment's option, 3 KidScreenTimeFragment's
 * calendar, 4 OfferBottomSheetModeD's close, and anything else ParentTaskFragment's task action,
 * each given the cast target and the clicked view.
 */
package com.elrilin.app.home.kid;

import android.view.View;

import com.elrilin.app.databinding.ActivityChildHomeBinding;
import com.elrilin.app.databinding.FragmentAddDevice1Binding;
import com.elrilin.app.home.kid.pausesupervision.PauseSupervisionActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KidScreenTimeFragment;
import com.elrilin.app.home.parent.settings.fragment.OfferBottomSheetModeD;
import com.elrilin.app.home.parent.task.presentation.ParentTaskFragment;

// Shared click listener; "which" selects the handler that receives "target".
public final class RoutingClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public RoutingClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        Object target = this.target;
        // Cases 0 and 2 take a view binding as target rather than the screen; a target of any
        // other type throws ClassCastException when clicked.
        switch (which) {
            case 0:
                ChildHomeActivity.onNavigationIconClick((ActivityChildHomeBinding) target, view);
                return;
            case 1:
                PauseSupervisionActivity.onBackClick((PauseSupervisionActivity) target, view);
                return;
            case 2:
                AddDeviceFragment.onAddDeviceOptionClick((FragmentAddDevice1Binding) target, view);
                return;
            case 3:
                KidScreenTimeFragment.onCalendarClick((KidScreenTimeFragment) target, view);
                return;
            case 4:
                OfferBottomSheetModeD.onCloseClick((OfferBottomSheetModeD) target, view);
                return;
            // Catches which = 5 and every value outside 0 to 4, e.g. 9 or -1.
            default:
                ParentTaskFragment.onTaskActionClick((ParentTaskFragment) target, view);
                return;
        }
    }
}
