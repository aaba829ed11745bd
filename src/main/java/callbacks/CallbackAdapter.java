/*
 * Adapts one stored callback to two listener interfaces: a Play services task success goes, with
 * the callback cast to Function1, to a static ChildTaskDetailsFragment helper, and an activity
 * result goes to the callback as a Stripe payment result callback.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements OnSuccessListener, ActivityResultCallback {
    /**
     * Held untyped and cast by each listener method, so an instance only works for the interface
     * matching the callback's real type; the other method throws ClassCastException.
     */
    public final Object callback;

    public CallbackAdapter(Object callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ChildTaskDetailsFragment.invokeSuccessCallback((Function1) this.callback, obj);
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((PaymentLauncher.PaymentResultCallback) this.callback).onPaymentResult((PaymentResult) obj);
    }
}
