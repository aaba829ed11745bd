// A plain stand-in written for this project (the Stripe SDK is not served): no payment is ever
// taken; the payment sheet reports that the user cancelled.
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {
    public static void init(Context context, String publishableKey) {
    }
}
