package app.listeners;

import com.elrilin.app.auth.presentation.fragment.kid.OptionalPermissionFragment;
import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.EditChildProfileFragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import java.util.Map;

/**
 * Forwards a result value to the fragment handler selected by {@code kind}.
 */
public final class DispatchingBaseFragmentCallback implements ActivityResultCallback {
    public final int kind;
    public final BaseFragment target;

    public DispatchingBaseFragmentCallback(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 0 needs a ActivityResult result and any other kind a Map. The raw Map cast checks
        // neither key nor value types, so such a mismatch surfaces only inside the handler.
        switch (kind) {
            case 0:
                OptionalPermissionFragment.onPhoneLauncherResult((OptionalPermissionFragment) target, (ActivityResult) result);
                return;
            default:
                EditChildProfileFragment.onCameraPermissionResult(
                    (EditChildProfileFragment) target,
                    (Map) result);
                return;
        }
    }
}
