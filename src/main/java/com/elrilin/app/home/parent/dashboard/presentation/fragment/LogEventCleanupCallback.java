/*
 * Task success listener that hands the task result and a stored function to one of three
 * callbacks: kind 0 to the kid screen-time set-rule callback, 1 to the daily-limit callback, any
 * other value to the splash screen's resume callback.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.onboard.presentation.fragment.SplashFragment;

import kotlin.jvm.functions.Function1;

/**
 * target is read as a Function1, and kind picks the callback it goes to.
 */
public final class LogEventCleanupCallback implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public LogEventCleanupCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The cast happens before the switch, so a target that is not a Function1 fails for every
        // kind.
        Function1 function1 = (Function1) this.target;
        switch (this.kind) {
            case 0:
                KidScreenTimeFragment.invokeSetRuleCallback(function1, obj);
                return;
            case 1:
                SetDailyTimeLimitFragment.invokeSetDailyLimitCallback(function1, obj);
                return;
            default:
                SplashFragment.onResumeCallback(function1, obj);
                return;
        }
    }
}
