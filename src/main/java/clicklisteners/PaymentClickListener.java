/*
 * Picks one of six static click handlers by an index set at construction and passes the stored
 * target, cast to that handler's class, plus the clicked view. The handlers span signup,
 * dashboard, device, nudity and web-filter screens and a Stripe payment-methods adapter, so the
 * index alone decides which type the target must be.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment;
import com.elrilin.app.home.parent.deviceDetail.presentation.DeviceDetailFragment;
import com.elrilin.app.home.parent.nudity.presentation.NudityTextDetectFragment;
import com.elrilin.app.home.parent.webActivity.WebFilterBottomSheet;
import com.stripe.android.view.PaymentMethodsAdapter;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * 0 to 4 pick their cases; 5 or any other value reaches PaymentMethodsAdapter.b.
     */
    public final int index;
    public final Object target;

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final Object target = this.target;
        switch (index) {
            // Here the target must be a PaymentMethodsAdapter rather than a fragment.
            default: {
                PaymentMethodsAdapter.b((PaymentMethodsAdapter)target, view);
                return;
            }
            case 4: {
                WebFilterBottomSheet.onSaveButtonClick((WebFilterBottomSheet)target, view);
                return;
            }
            case 3: {
                NudityTextDetectFragment.onDeleteClick((NudityTextDetectFragment)target, view);
                return;
            }
            case 2: {
                DeviceDetailFragment.onDeleteDeviceClick((DeviceDetailFragment)target, view);
                return;
            }
            case 1: {
                DashboardFragment.onScreenTimeClick((DashboardFragment)target, view);
                return;
            }
            case 0: {
                SignupFragment.onFabBackgroundClick((SignupFragment)target, view);
                return;
            }
        }
    }

    public PaymentClickListener(final Object target, final int index) {
        this.index = index;
        this.target = target;
    }
}
