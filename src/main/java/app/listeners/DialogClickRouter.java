/*
 * Dispatches a view click to one of four static handlers, chosen by the kind given at
 * construction. The captured target is passed along with the view, and the type that target must
 * have differs by branch.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.DownloadNowFragment;
import com.elrilin.app.auth.presentation.fragment.parent.LoginFragment;
import com.elrilin.app.databinding.FragmentAllowBlockCallsBinding;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

/**
 * Forwards a click to the handler selected by {@code kind}.
 */
public final class DialogClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DownloadNowFragment.onCallButtonClick((DownloadNowFragment) target, view);
                return;
            case 1:
                // Kind 1 needs an AlertDialog rather than a fragment. The handler receives that
                // dialog together with the clicked view.
                LoginFragment.dismissOnClick((AlertDialog) target, view);
                return;
            case 2:
                // Kind 2 needs the FragmentAllowBlockCallsBinding itself, not the fragment that
                // owns it.
                AllowBlockCallsFragment.forwardClickBlockRoot((FragmentAllowBlockCallsBinding) target, view);
                return;
            default:
                ChildWebActivity.onDeleteClick((ChildWebActivity) target, view);
                return;
        }
    }
}
