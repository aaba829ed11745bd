/*
 * Completes a Play services task by handing its result to a Kotlin callback through a static
 * helper. Type selects whether that helper is on LocationSettingsFragment or on
 * SetupWizardFragment. The result object is passed on without a cast.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// OnSuccessListener selected by type:
// type 0 = LocationSettingsFragment, otherwise SetupWizardFragment
public final class FragmentSuccessListener implements OnSuccessListener {
    public final int type;
    public final Function1 callback;

    public FragmentSuccessListener(final int type, final Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Object o) {
        final int type = this.type;
        final Function1 function1 = this.callback;
        switch (type) {
            case 0:
                LocationSettingsFragment.invokeDeleteCallback(function1, o);
                break;
            // Any type other than 0, including negative values, takes the SetupWizardFragment
            // path.
            default:
                SetupWizardFragment.invokeSnapshotCallback(function1, o);
                break;
        }
    }
}
