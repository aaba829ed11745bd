/*
 * Implements a Play services task success listener. It passes each success result, together with
 * the Function1 callback stored at construction, to one of two static handlers, and the index
 * chosen at construction decides which one. The result is handed on as a plain Object with no cast
 * here.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;

import kotlin.jvm.functions.Function1;

public final class Function1SuccessListenerA implements OnSuccessListener {
    public final Function1 callback;
    // Selects which handler receives the result.
    public final int index;

    public Function1SuccessListenerA(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    public final void onSuccess(Object obj) {
        int i = this.index;
        Function1 function1 = this.callback;
        // Only index 0 goes to PermissionFragment.invokeContactsCallback. Every other value,
        // including negative ones, falls to YoutubeSearchKeywordFragment.invokeCallback, so index
        // 1 and index 9 behave the same.
        switch (i) {
            case 0:
                PermissionFragment.invokeContactsCallback(function1, obj);
                return;
            default:
                YoutubeSearchKeywordFragment.invokeCallback(function1, obj);
                return;
        }
    }
}
