package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment;

/**
 * Routes a task failure by kind: 0 goes to the permission screen, and every other value goes to
 * the category app listing.
 */
public final class PermissionFailureListener implements OnFailureListener {
    public final int kind;

    public PermissionFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                PermissionFragment.onTaskFailure(e);
                break;

            default:
                CategoryWiseAppListingFragment.onTaskFailure(e);
                break;
        }
    }
}
