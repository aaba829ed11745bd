/*
 * Passes each task failure exception straight to SelectKidFragment.handleFailure. The listener
 * holds no state, so one instance can serve any number of tasks.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment;

/**
 * Forwards a task failure to {@link SelectKidFragment}.
 */
public final class FailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        SelectKidFragment.handleFailure(exception);
    }
}
