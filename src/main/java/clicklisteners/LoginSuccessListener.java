/*
 * Adapts a Kotlin Function1 to a Play services task success listener by handing the callback and
 * the task result to LoginFragment.invokeCallback.
 */
package clicklisteners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment;

import kotlin.jvm.functions.Function1;

public final class LoginSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public LoginSuccessListener(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Object o) {
        LoginFragment.invokeCallback(this.callback, o);
    }
}
