/*
 * Click listener that dispatches on kind to one of five static handlers in different screens,
 * casting the stored target to the type that handler expects: kind 0 an add-device binding, 1 the
 * kid screen-time fragment, 2 a schedule-time adapter, 3 the general settings fragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.view.View;

import com.elrilin.app.databinding.FragmentAddDevice1Binding;
import com.elrilin.app.home.parent.setrule.presentation.adapter.AddScheduleTimeAdapter;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment;
import com.elrilin.app.home.parent.settings.fragment.GeneralSettingsFragment;
import com.elrilin.app.onboard.presentation.fragment.OnboardingFragment;

public final class SupervisorJobFactory implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SupervisorJobFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AddDeviceFragment.onAddDeviceClick((FragmentAddDevice1Binding) obj, view);
                return;
            case 1:
                KidScreenTimeFragment.onDeviceDialogCloseClick((KidScreenTimeFragment) obj, view);
                return;
            case 2:
                CategoryWiseAppListingFragment.onScheduleSlotClick((AddScheduleTimeAdapter) obj, view);
                return;
            case 3:
                GeneralSettingsFragment.onAccountSettingsClick((GeneralSettingsFragment) obj, view);
                return;
            // Kind 4 and every value outside 0 to 3 reach the onboarding start handler, so the
            // target must then be an OnboardingFragment.
            default:
                OnboardingFragment.onStartClick((OnboardingFragment) obj, view);
                return;
        }
    }
}
