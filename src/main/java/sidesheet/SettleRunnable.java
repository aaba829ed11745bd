/*
 * Deferred call that, if the behavior's p reference still yields a view, passes it with the stored
 * state and false to behavior.z; otherwise it does nothing.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int state;

    @Override
    public void run() {
        final SideSheetBehavior behavior = this.sheet;
        final View view = (View)behavior.p.get();
        if (view != null) {
            behavior.z(view, this.state, false);
        }
    }

    public SettleRunnable(final SideSheetBehavior behavior, final int state) {
        this.sheet = behavior;
        this.state = state;
    }
}
