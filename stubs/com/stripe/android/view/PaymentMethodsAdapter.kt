// A plain stand-in written for this project (the Stripe SDK is not served): the SDK's list of
// saved payment methods. The app never creates one, so no payment method is ever listed.
package com.stripe.android.view

import android.view.View

class PaymentMethodsAdapter {
    companion object {
        /** A row's click: marks that row as the chosen payment method. */
        @JvmStatic
        fun b(adapter: PaymentMethodsAdapter, view: View?) {
            view?.isSelected = true
        }
    }
}
