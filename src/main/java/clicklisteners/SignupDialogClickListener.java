/*
 * Passes a click and two stored objects to one of three handlers chosen by an index:
 * SignupFragment's call-title handler, DialogUtils' email verification action, or a Stripe
 * ShippingMethodAdapter method with its view holder.
 */
package clicklisteners;

import android.app.Dialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.databinding.FragmentSignupBinding;
import com.elrilin.app.utils.DialogUtils;
import com.stripe.android.view.ShippingMethodAdapter;

import kotlin.jvm.functions.Function0;

public final class SignupDialogClickListener implements View.OnClickListener {
    /**
     * For case 1 this is the Dialog and second is the Function0; for the default case, first is
     * the adapter and second its view holder.
     */
    public final Object first;
    public final int index;
    public final Object second;

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final Object second = this.second;
        final Object first = this.first;
        switch (index) {
            // Any index other than 0 and 1 lands here.
            default: {
                ShippingMethodAdapter.a((ShippingMethodAdapter)first, (ShippingMethodAdapter.ShippingMethodViewHolder)second, view);
                return;
            }
            case 1: {
                DialogUtils.emailVerificationWebsiteActionClick((Dialog)first, (Function0)second, view);
                return;
            }
            case 0: {
                SignupFragment.onCallTitleClick((SignupFragment)first, (FragmentSignupBinding)second, view);
                return;
            }
        }
    }

    public SignupDialogClickListener(final int n, final Object first, final Object second) {
        this.index = n;
        this.first = first;
        this.second = second;
    }
}
