package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.CompleteSetUpFirstFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment;
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SocialMediaCommunicationsFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

/**
 * Routes fourth-view clicks. kind decides both the handler and the type target is cast to, so a
 * mismatched pair throws ClassCastException on click.
 */
public final class ChildLocationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChildLocationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CompleteSetUpFirstFragment.onFourthViewClicked((CompleteSetUpFirstFragment) target, v);
                break;

            case 1:
                ChildLocationHistoryFragment.onFourthViewClicked((ChildLocationHistoryFragment) target, v);
                break;

            case 2:
                SmsLogFragment.onViewClicked((SmsLogFragment) target, v);
                break;

            case 3:
                SocialMediaCommunicationsFragment.onViewClicked((SocialMediaCommunicationsFragment) target, v);
                break;

            // Any kind outside 0 to 3 is sent to ChildWebActivity.
            default:
                ChildWebActivity.onFourthViewClicked((ChildWebActivity) target, v);
                break;
        }
    }
}
