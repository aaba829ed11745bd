package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.CompleteSetUpFirstFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment;
import com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment.SocialMediaCommunicationHistoryFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

/**
 * Routes third-view clicks. kind selects the screen and the type target is cast to, so a wrong
 * pairing throws ClassCastException when clicked.
 */
public final class ChildWebHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChildWebHistoryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CompleteSetUpFirstFragment.onThirdViewClicked((CompleteSetUpFirstFragment) target, v);
                break;

            case 1:
                ChildLocationHistoryFragment.onThirdViewClicked((ChildLocationHistoryFragment) target, v);
                break;

            case 2:
                SocialMediaCommunicationHistoryFragment.onViewClicked((SocialMediaCommunicationHistoryFragment) target, v);
                break;

            // Kinds other than 0 to 2 all go to ChildWebActivity.
            default:
                ChildWebActivity.onThirdViewClicked((ChildWebActivity) target, v);
                break;
        }
    }
}
