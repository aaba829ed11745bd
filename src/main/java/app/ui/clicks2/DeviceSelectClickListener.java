/*
 * Dispatches device-selection clicks for several screens from one listener class, choosing the
 * receiver by the index given at construction and casting the untyped target to it.
 */
package app.ui.clicks2;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.common.SelectDeviceFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

public final class DeviceSelectClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Held as Object, so nothing checks at construction that it fits the index; a wrong pairing
     * fails with ClassCastException on click.
     */
    public final Object target;

    public DeviceSelectClickListener(Object o, int i) {
        this.index = i;
        this.target = o;
    }

    // Forwards the click to the handler selected by index.
    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: SelectDeviceFragment.onDeviceSelectClick((SelectDeviceFragment) target, v);
                break;

            case 1: ChildDetailsDashboard.onDeviceSelectClick((ChildDetailsDashboard) target, v);
                break;

            case 2: SetRuleFragment.onDeviceSelectClick((SetRuleFragment) target, v);
                break;

            case 3: SubscribeFragment.onDeviceSelectClick((SubscribeFragment) target, v);
                break;

            // Indexes above 3 and negatives route to the Stripe BaseSheetActivity rather than an
            // app screen.
            default: BaseSheetActivity.m((BaseSheetActivity) target, v);
                break;
        }

    }
}
