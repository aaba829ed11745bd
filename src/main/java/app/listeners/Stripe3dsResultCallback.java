package app.listeners;

import com.elrilin.app.auth.presentation.fragment.kid.OptionalPermissionFragment;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * The argument type depends on kind. Kind 0 expects a Boolean result and an
 * OptionalPermissionFragment target, and every other kind expects a ChallengeResult and a
 * Function1 target.
 */
public final class Stripe3dsResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public Stripe3dsResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                OptionalPermissionFragment.onPermissionResult((OptionalPermissionFragment) target, (Boolean) obj);
                break;

            default:
                Stripe3ds2TransactionActivity.i((Function1) target, (ChallengeResult) obj);
                break;
        }
    }
}
