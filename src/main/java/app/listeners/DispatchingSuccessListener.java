/*
 * Hands a task's success result to one of two static handlers, together with the Kotlin callback
 * captured at construction. The result is passed on without a cast, so its type is left for the
 * handler to deal with.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.auth.presentation.fragment.kid.PairCodeFragment;
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenShotHistoryFilter;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a task success result, together with the captured callback,
 * to the handler selected by {@code kind}.
 */
public final class DispatchingSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    /**
     * The arguments come in the order kind, callback, which is the reverse of the target-then-kind
     * order the click routers use.
     */
    public DispatchingSuccessListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                PairCodeFragment.invokeOnSuccess(callback, result);
                return;
            // Every kind except 0 goes to onSnapshotSuccess.
            default:
                BottomSheetScreenShotHistoryFilter.onSnapshotSuccess(callback, result);
                return;
        }
    }
}
