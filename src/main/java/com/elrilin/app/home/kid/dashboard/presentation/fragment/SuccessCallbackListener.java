/*
 * Routes two callback types to static handlers through one untyped target. onActivityResult casts
 * the target to DashboardFragment for onSosActivityResult, while onSuccess casts it to a Kotlin
 * Function1 and passes it to SafeZoneFragment.runPromptCallback. A target of the wrong type throws
 * ClassCastException.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackListener implements ActivityResultCallback, OnSuccessListener {
	public final Object target;

	public SuccessCallbackListener(Object target) {
		this.target = target;
	}

	@Override
	public final void onActivityResult(Object o) {
		DashboardFragment.onSosActivityResult((DashboardFragment) target, (ActivityResult) o);
	}

	@Override
	public final void onSuccess(Object object) {
		SafeZoneFragment.runPromptCallback((Function1) target, object);
	}
}
