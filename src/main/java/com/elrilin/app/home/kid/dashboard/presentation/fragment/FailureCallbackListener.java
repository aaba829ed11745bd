/*
 * Sends callbacks to static handlers on the screens that own them, using one untyped target. As an
 * ActivityResultCallback it picks the handler by kind. As an OnFailureListener it always forwards
 * to SafeZoneFragment.onGpsPromptFailure, whatever the kind.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment;
import com.elrilin.app.home.parent.sos.SosActivity;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.ActivityResult;

public final class FailureCallbackListener implements ActivityResultCallback, OnFailureListener {
	public final int kind;
	public final Object target;

	public FailureCallbackListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onActivityResult(Object o) {
		int kind = this.kind;
		Object target = this.target;
		// Kind 0 routes the result to DashboardFragment.onStorageActivityResult, and any other
		// value (for example 1) routes it to SosActivity.onLocationPermissionResult. The target
		// must match the kind, or the cast throws ClassCastException.
		switch (kind) {
			case 0:
				DashboardFragment.onStorageActivityResult((DashboardFragment) target, (ActivityResult) o);
				return;
			default:
				SosActivity.onLocationPermissionResult((SosActivity) target, (ActivityResult) o);
				return;
		}
	}

	@Override
	public final void onFailure(Exception exception) {
		// Kind is ignored here, and target must be a SafeZoneFragment.
		SafeZoneFragment.onGpsPromptFailure((SafeZoneFragment) this.target, exception);
	}
}
