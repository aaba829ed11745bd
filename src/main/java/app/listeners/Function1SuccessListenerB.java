/*
 * Implements a Play services task success listener. It passes each success result and the stored
 * Function1 callback to PermissionFragment or CategoryWiseAppListingFragment, depending on the
 * index given at construction. Neither field changes after construction, so one instance always
 * reaches the same handler.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment;

import kotlin.jvm.functions.Function1;

public final class Function1SuccessListenerB implements OnSuccessListener {
    public final Function1 callback;
    // Selects which handler receives the result.
    public final int index;

    public Function1SuccessListenerB(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    public final void onSuccess(Object obj) {
        int i = this.index;
        Function1 function1 = this.callback;
        // Index 0 reaches invokeKidParentCallback. Any other int, such as 1 or -3, takes the
        // default branch to forwardSaveSetRuleModelResult.
        switch (i) {
            case 0:
                PermissionFragment.invokeKidParentCallback(function1, obj);
                return;
            default:
                CategoryWiseAppListingFragment.forwardSaveSetRuleModelResult(function1, obj);
                return;
        }
    }
}
