package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.OptionalPermissionFragment;

/**
 * Has no state and forwards every click straight to the optional permission screen.
 */
public final class OptionalPermissionHelpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        OptionalPermissionFragment.onViewClicked(v);
    }
}
