// A plain stand-in written for this project (the Stripe SDK is not served): Google Pay never
// completes; a result handed in is passed on to its callback unchanged.
package com.stripe.android.googlepaylauncher

class GooglePayPaymentMethodLauncher {
    sealed class Result {
        object Canceled : Result()
        class Failed(val error: Throwable) : Result()
    }

    fun interface ResultCallback {
        fun onResult(result: Result)
    }

    companion object {
        /** The launcher's activity-result hand-off to its callback. */
        @JvmStatic
        fun a(callback: ResultCallback, result: Result) = callback.onResult(result)
    }
}
