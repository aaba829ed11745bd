// A plain stand-in written for this project (the Stripe SDK is not served): no payment is ever
// taken; the payment sheet reports that the user cancelled.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
