/*
 * Task failure listener that routes the exception to one of two logging helpers: kind 0 goes to
 * the kid screen-time fragment, every other value to the daily-limit fragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorDispatchListener implements OnFailureListener {
    public final int kind;

    public ErrorDispatchListener(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                KidScreenTimeFragment.logFirestoreError(exc);
                return;
            default:
                SetDailyTimeLimitFragment.logDailyTimeLimitError(exc);
                return;
        }
    }
}
