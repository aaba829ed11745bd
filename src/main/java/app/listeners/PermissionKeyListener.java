package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;

/**
 * Has no state and hands every key event to the permission screen, returning its consumed flag.
 */
public final class PermissionKeyListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return PermissionFragment.onViewKey(view, keyCode, event);
    }
}
