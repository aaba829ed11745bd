/*
 * Routes a view click to one of four static fragment handlers, picked by the integer kind fixed at
 * construction. Each handler gets the captured target and the clicked view. Target is cast only
 * when a click arrives, so the type it must have depends on kind, and a mismatch fails on the
 * click rather than at construction.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.DownloadNowFragment;
import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment;
import com.elrilin.app.databinding.FragmentAllowBlockCallsBinding;
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;

/**
 * Forwards a click to the handler selected by {@code kind}.
 */
public final class ActionClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DownloadNowFragment.onLiveChatButtonClick((DownloadNowFragment) target, view);
                return;
            case 1:
                LoginFragment.hideKeyboardOnClick((LoginFragment) target, view);
                return;
            case 2:
                SmsLogFragment.onDeviceSelectClick((SmsLogFragment) target, view);
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here, negative values included, so kind 3
                // and kind -1 both reach forwardClickSelectRoot. This branch needs a
                // FragmentAllowBlockCallsBinding rather than a fragment.
                AllowBlockCallsFragment.forwardClickSelectRoot((FragmentAllowBlockCallsBinding) target, view);
                return;
        }
    }
}
