/*
 * Routes a view click to one of five static handlers, spread over an activity and several
 * fragments, using the kind fixed at construction. The field types are Object, so any value
 * compiles. The concrete type each branch needs is checked only when the click is handled.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.CustomScannerActivity;
import com.elrilin.app.auth.presentation.fragment.parent.EnterCodeFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ParentPermissionsFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

/**
 * Forwards a click to the handler selected by {@code kind}, passing the
 * captured {@code target} and the clicked view.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2, for example, casts target to ChildLocationHistoryFragment and calls
        // onIntervalClick. If the value given was built for a different kind, the cast throws on
        // click.
        switch (kind) {
            case 0:
                CustomScannerActivity.onBackClicked((CustomScannerActivity) target, view);
                return;
            case 1:
                EnterCodeFragment.onForgotClick((EnterCodeFragment) target, view);
                return;
            case 2:
                ChildLocationHistoryFragment.onIntervalClick((ChildLocationHistoryFragment) target, view);
                return;
            case 3:
                ParentPermissionsFragment.onContinueClick((ParentPermissionsFragment) target, view);
                return;
            // Kind 4 and every kind outside 0 to 3 end here. They need a ChildWebActivity.
            default:
                ChildWebActivity.onThreeDaysClick((ChildWebActivity) target, view);
                return;
        }
    }
}
