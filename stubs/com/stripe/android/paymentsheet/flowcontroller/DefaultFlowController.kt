// A plain stand-in written for this project (the Stripe SDK is not served): no payment is ever
// taken; a Google Pay result ends the flow as cancelled.
package com.stripe.android.paymentsheet.flowcontroller

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class DefaultFlowController(private val callback: PaymentSheetResultCallback) {
    fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        callback.onPaymentSheetResult(PaymentSheetResult.Canceled)
    }
}
