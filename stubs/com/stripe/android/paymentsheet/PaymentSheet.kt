// A plain stand-in written for this project (the Stripe SDK is not served): no payment is ever
// taken; the payment sheet reports that the user cancelled.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class PaymentSheet(fragment: Fragment, private val callback: PaymentSheetResultCallback) {
    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    class Configuration(val merchantDisplayName: String, val customer: CustomerConfiguration? = null)

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(PaymentSheetResult.Canceled) }
    }
}
