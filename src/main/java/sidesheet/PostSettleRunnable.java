/*
 * Continues a ViewDragHelper settle step for a side sheet: while the drag helper reports more
 * settling to do, it hands settleCallback.a back to settleCallback's a method; once settling stops
 * and behavior.h equals 2, it calls behavior.x with the same value.
 */
package sidesheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.customview.widget.ViewDragHelper;

public final class PostSettleRunnable implements Runnable {
    public final SideSheetBehavior.d_2 settleCallback;

    @Override
    public void run() {
        // Cleared before the drag helper is checked, so the flag is already false when
        // settleCallback.a is called again below.
        this.settleCallback.b = false;
        final SideSheetBehavior behavior = this.settleCallback.this$0;
        final ViewDragHelper dragHelper = behavior.i;
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            final SideSheetBehavior.d_2 settleCallback = this.settleCallback;
            settleCallback.a(settleCallback.a);
        }
        else if (behavior.h == 2) {
            behavior.x(this.settleCallback.a);
        }
    }

    public PostSettleRunnable(final SideSheetBehavior.d_2 settleCallback) {
        this.settleCallback = settleCallback;
    }
}
