package com.elrilin.app.home.kid.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment;

import callbacks2.ResultData2;

import callbacks2.ResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two callers: target must be a DashboardFragment for onResult and a Function1
 * for onSuccess, or the cast throws.
 */
public final class SuccessCallbackListener implements ResultCallback, OnSuccessListener {
	public final Object target;

	public SuccessCallbackListener(Object target) {
		this.target = target;
	}

	@Override
	public final void onResult(Object o) {
		DashboardFragment.onSosActivityResult((DashboardFragment) target, (ResultData2) o);
	}

	@Override
	public final void onSuccess(Object object) {
		SafeZoneFragment.runPromptCallback((Function1) target, object);
	}
}
