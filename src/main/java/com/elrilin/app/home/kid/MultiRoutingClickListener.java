/*
 * Dispatches a click by which: values 0 to 6 each pick a static handler on ChildHomeActivity,
 * PauseSupervisionActivity, AddDeviceFragment, KidScreenTimeFragment, SetRuleFragment,
 * CategoryWiseAppListingFragment or OfferBottomSheetModeD, and every other value calls method j on
 * the payment-sheet add-payment-method fragment. Each handler gets the cast target and the clicked
 * view.
 */
package com.elrilin.app.home.kid;

import android.view.View;
import android.widget.ListPopupWindow;

import com.elrilin.app.databinding.ActivityChildHomeBinding;
import com.elrilin.app.databinding.FragmentAddDevice1Binding;
import com.elrilin.app.home.kid.pausesupervision.PauseSupervisionActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.KidScreenTimeFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment;
import com.elrilin.app.home.parent.settings.fragment.OfferBottomSheetModeD;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;

// Shared click listener; "which" selects the handler that receives "target".
public final class MultiRoutingClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public MultiRoutingClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        Object target = this.target;
        // Targets are not always screens: cases 0 and 2 expect a view binding, case 5 the
        // ListPopupWindow, and the others the activity, fragment or sheet itself; a mismatch
        // throws ClassCastException at click time.
        switch (which) {
            case 0:
                ChildHomeActivity.onDrawerCloseClick((ActivityChildHomeBinding) target, view);
                return;
            case 1:
                PauseSupervisionActivity.onOtpButtonClick((PauseSupervisionActivity) target, view);
                return;
            case 2:
                AddDeviceFragment.onAddDeviceActionClick((FragmentAddDevice1Binding) target, view);
                return;
            case 3:
                KidScreenTimeFragment.onDeviceSelectorClick((KidScreenTimeFragment) target, view);
                return;
            case 4:
                SetRuleFragment.onSetRuleActionClick((SetRuleFragment) target, view);
                return;
            case 5:
                CategoryWiseAppListingFragment.onAppMonitoringPopupClick((ListPopupWindow) target, view);
                return;
            case 6:
                OfferBottomSheetModeD.onSubscribeClick((OfferBottomSheetModeD) target, view);
                return;
            default:
                // Reached for which = 7 and for any value outside 0 to 6, such as -1.
                PaymentSheetAddPaymentMethodFragment.j((PaymentSheetAddPaymentMethodFragment) target, view);
                return;
        }
    }
}
