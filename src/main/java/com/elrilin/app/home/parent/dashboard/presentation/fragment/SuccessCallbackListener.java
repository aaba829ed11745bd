/*
 * Task success listener storing a Function1 and sending it with the task result to the daily-limit
 * fragment's success callback when kind is 0, or to the splash screen's session callback for any
 * other kind.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.onboard.presentation.fragment.SplashFragment;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackListener implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    /**
     * Takes kind before the function, the reverse of LogEventCleanupCallback's constructor order.
     */
    public SuccessCallbackListener(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                SetDailyTimeLimitFragment.onDailyTimeLimitSuccess(function1, obj);
                return;
            default:
                SplashFragment.invokeSessionCallback(function1, obj);
                return;
        }
    }
}
