package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import j.b_2

/**
 * target must be a DefaultFlowController when c is called and an (Any?) -> Unit when onSuccess is
 * called. Otherwise the call throws ClassCastException.
 */
class GooglePayResultListener(
    val target: Any
) : OnSuccessListener<Any?>, b_2<Any?> {
    override fun c(paymentResult: Any?) {
        (target as DefaultFlowController).onGooglePayResult(paymentResult as GooglePayPaymentMethodLauncher.Result)
    }

    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit)(result)
    }
}
