package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import androidx.activity.result.ActivityResultCallback

/**
 * target must be a DefaultFlowController when onActivityResult is called and an (Any?) -> Unit
 * when onSuccess is called. Otherwise the call throws ClassCastException.
 */
class GooglePayResultListener(
    val target: Any
) : OnSuccessListener<Any?>, ActivityResultCallback<Any?> {
    override fun onActivityResult(paymentResult: Any?) {
        (target as DefaultFlowController).onGooglePayResult(paymentResult as GooglePayPaymentMethodLauncher.Result)
    }

    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit)(result)
    }
}
