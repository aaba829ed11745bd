/*
 * Routes a view click to one of four BaseFragment handlers, chosen by kind. The target is passed
 * on together with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.PermissionFragment;
import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SelectChildForSetting;
import com.elrilin.app.home.parent.setrule.presentation.fragment.YoutubeSearchKeywordFragment;

/**
 * Forwards a click to the BaseFragment handler selected by {@code kind}.
 */
public final class PermissionClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as BaseFragment, so only fragments of that base compile here. Each kind still needs
     * its own subclass, checked by the cast at click time.
     */
    public final BaseFragment target;

    public PermissionClickRouter(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 needs a PermissionFragment. Kind 1 needs a ChildTaskDetailsFragment and
                // kind 2 a SelectChildForSetting.
                PermissionFragment.onVpnGifClick((PermissionFragment) target, view);
                return;
            case 1:
                ChildTaskDetailsFragment.onTaskActionClick((ChildTaskDetailsFragment) target, view);
                return;
            case 2:
                SelectChildForSetting.onBackClick((SelectChildForSetting) target, view);
                return;
            // Kind 3 and every other value outside 0 to 2 reach onUserLanguageClick. These kinds
            // need a YoutubeSearchKeywordFragment.
            default:
                YoutubeSearchKeywordFragment.onUserLanguageClick((YoutubeSearchKeywordFragment) target, view);
                return;
        }
    }
}
