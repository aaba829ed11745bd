package app.setrule.listeners2

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.stripe.android.payments.PaymentFlowResult
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel
import kotlin.jvm.functions.Function1

// Synthetic class: block lambda wrapped in com.google.android.gms.tasks.OnSuccessListener
class PaymentResultListener(
    val target: Any
) : OnSuccessListener<Any>, ActivityResultCallback<Any?> {
    /**
     * The target's type must match the callback used: a function for onSuccess, a
     * PaymentLauncherViewModel for onResult. Otherwise the cast throws.
     */
    override fun onSuccess(result: Any?) {
        (target as Function1<Any?, Any?>).invoke(result)
    }

    override fun onActivityResult(status: Any?) {
        (target as PaymentLauncherViewModel)
            .onPaymentFlowResult(status as PaymentFlowResult.Unvalidated)
    }
}
