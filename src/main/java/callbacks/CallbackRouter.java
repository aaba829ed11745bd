/*
 * Routes activity results and task successes to static handlers, using an integer kind fixed at
 * construction. onActivityResult switches on kind and casts the shared target and the result to
 * the types that handler expects. onSuccess ignores kind and always passes the target, as a
 * Function1, with the success value to ScreenshotDetectTextFragment's helper.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotDetectTextFragment;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import kotlin.jvm.functions.Function1;

public final class CallbackRouter implements ActivityResultCallback, OnSuccessListener {
    /**
     * Only 0 is special; every other value, negatives included, takes the payment sheet path.
     */
    public final int kind;
    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 0 needs a ChildTaskDetailsFragment target and a ActivityResult result. Every other
        // value needs a PaymentSheetResultCallback target and a PaymentSheetResult.
        switch (kind) {
            case 0:
                ChildTaskDetailsFragment.onSaveResult(
                        (ChildTaskDetailsFragment) target,
                        (ActivityResult) obj
                );
                break;
            // A target or result of the wrong type for this branch fails its cast with
            // ClassCastException.
            default:
                DefaultPaymentSheetLauncher.c(
                        (PaymentSheetResultCallback) target,
                        (PaymentSheetResult) obj
                );
                break;
        }
    }


    @Override
    public final void onSuccess(Object obj) {
        // The kind field plays no part here, so any instance used as a success listener needs a
        // Function1 target.
        ScreenshotDetectTextFragment.invokeSuccessCallback((Function1) target, obj);
    }
}
