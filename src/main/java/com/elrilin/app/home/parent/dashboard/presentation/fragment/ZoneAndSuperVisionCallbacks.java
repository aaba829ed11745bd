/*
 * Forwards an activity result to SafeZoneFragment's location-permission handler, or a task success
 * to AppsAndContactsTimeSuperVisionFragment's contacts-save helper. The single target is a
 * SafeZoneFragment in the first role and a Kotlin Function1 in the second.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsAndContactsTimeSuperVisionFragment;

import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ZoneAndSuperVisionCallbacks implements ActivityResultCallback, OnSuccessListener {
    /**
     * Each method casts this differently, so an instance only works under the interface whose cast
     * matches.
     */
    public final Object target;

    public ZoneAndSuperVisionCallbacks(final Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(final Object o) {
        SafeZoneFragment.onLocationPermissionResult((SafeZoneFragment)this.target, (ActivityResult)o);
    }

    @Override
    public final void onSuccess(final Object o) {
        AppsAndContactsTimeSuperVisionFragment.dispatchContactsSaveSuccess((Function1)this.target, o);
    }
}
