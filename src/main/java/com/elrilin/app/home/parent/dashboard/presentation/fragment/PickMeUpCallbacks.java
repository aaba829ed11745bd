/*
 * Plays two roles. As an activity result callback it treats target as a PickMeUpActivity and
 * ignores type. As a task success listener it treats target as a Kotlin callback and uses type to
 * pick the static helper that invokes the callback with the result.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.kid.pickmeup.PickMeUpActivity;
import com.elrilin.app.utils.FireStoreUtils;

import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Result callback for PickMeUpActivity; as OnSuccessListener,
// type 0 = LocationSettingsFragment, otherwise FireStoreUtils
public final class PickMeUpCallbacks implements OnSuccessListener, ActivityResultCallback {
    public final int type;
    /**
     * Its meaning depends on which interface the instance is registered under, so an instance
     * built for one role fails with a ClassCastException in the other.
     */
    public final Object target;

    public PickMeUpCallbacks(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(final Object o) {
        // Cast to ActivityResult, so the launcher must use a contract that produces one.
        PickMeUpActivity.onLocationPermissionResult((PickMeUpActivity)this.target, (ActivityResult)o);
    }

    @Override
    public final void onSuccess(final Object o) {
        final int type = this.type;
        final Function1 function1 = (Function1)this.target;
        switch (type) {
            case 0:
                LocationSettingsFragment.invokeGetDataCallback(function1, o);
                break;
            default:
                FireStoreUtils.dispatchFetchResult(function1, o);
                break;
        }
    }
}
