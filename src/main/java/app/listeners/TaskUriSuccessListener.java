package app.listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildDeviceFragment;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * Serves two callback interfaces with one target field, whose required type depends on which
 * interface is invoked.
 */
public final class TaskUriSuccessListener implements OnSuccessListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public TaskUriSuccessListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Ignores kind. target must be a ChildTaskDetailsFragment and the result a Uri.
        ChildTaskDetailsFragment.onPhotoUriReceived((ChildTaskDetailsFragment) this.target, (Uri) obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        // On task success target must be a Function1 for every kind. Kind 0 goes to the permission
        // screen and all others to device selection.
        Function1 function1 = (Function1) this.target;
        switch (kind) {
            case 0:
                PermissionFragment.onTaskSuccess(function1, obj);
                break;

            default:
                SelectChildDeviceFragment.onTaskSuccess(function1, obj);
                break;
        }
    }
}
