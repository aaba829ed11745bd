/*
 * Activity-result callback whose target and result are cast by kind. For 0 the target is an
 * AddChildFragment and the result a Uri handed to its photo-picked handler; otherwise the target
 * is a Stripe PaymentSheetResultCallback and the result a PaymentSheetResult, both passed to a
 * static method on DefaultPaymentSheetLauncher.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.net.Uri;

import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import androidx.activity.result.ActivityResultCallback;

public final class ResultCallbackAdapter implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                AddChildFragment.onPhotoPicked((AddChildFragment) target, (Uri) obj);
                return;
            default:
                DefaultPaymentSheetLauncher.a((PaymentSheetResultCallback) target, (PaymentSheetResult) obj);
                return;
        }
    }
}
