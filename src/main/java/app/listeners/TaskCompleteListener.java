/*
 * Implements a completion listener that hands every finished Play services task, whether it
 * succeeded or failed, to PermissionFragment.ignoreDeviceStatusResult.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;

public final class TaskCompleteListener implements OnCompleteListener {
    public final void onComplete(Task task) {
        PermissionFragment.ignoreDeviceStatusResult(task);
    }
}
