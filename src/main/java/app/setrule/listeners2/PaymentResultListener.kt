package app.setrule.listeners2

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.jvm.functions.Function1

// Synthetic class: block lambda wrapped in com.google.android.gms.tasks.OnSuccessListener
class PaymentResultListener(
    val target: Any
) : OnSuccessListener<Any> {
    /**
     * The target must be a function for onSuccess. Otherwise the cast throws.
     */
    override fun onSuccess(result: Any?) {
        (target as Function1<Any?, Any?>).invoke(result)
    }
}
