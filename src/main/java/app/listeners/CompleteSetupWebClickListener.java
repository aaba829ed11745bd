package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.CompleteSetUpFirstFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

/**
 * Routes second-view clicks. Kinds 0 and 1 name their screens, and every other value needs a
 * ChildWebActivity target. A target of the wrong type throws ClassCastException on click.
 */
public final class CompleteSetupWebClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CompleteSetupWebClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CompleteSetUpFirstFragment.onSecondViewClicked((CompleteSetUpFirstFragment) target, v);
                break;

            case 1:
                ChildLocationHistoryFragment.onSecondViewClicked((ChildLocationHistoryFragment) target, v);
                break;

            default:
                ChildWebActivity.onSecondViewClicked((ChildWebActivity) target, v);
                break;
        }
    }
}
