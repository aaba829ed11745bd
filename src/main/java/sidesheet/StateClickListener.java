package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import viewcommands.PaymentMethodTouchListener;

public final class StateClickListener implements PaymentMethodTouchListener {
    public final SideSheetBehavior behavior;
    public final int state;

    /**
     * Every touch requests the stored state through w, whatever the view or event. It always
     * reports the event as consumed.
     */
    @Override
    public final boolean perform(final View view, final PaymentMethodTouchListener.Event event){
        this.behavior.w(this.state);
        return true;
    }
    public StateClickListener(final SideSheetBehavior behavior, final int n) {
        this.behavior = behavior;
        this.state = n;
    }
}
