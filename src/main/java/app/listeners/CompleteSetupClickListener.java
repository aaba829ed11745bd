package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.CompleteSetUpFirstFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment;
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.CallLogFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

/**
 * Shared click listener. kind picks the handler and fixes the type target is cast to, so target
 * must match it or the click throws ClassCastException.
 */
public final class CompleteSetupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CompleteSetupClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CompleteSetUpFirstFragment.onFirstViewClicked((CompleteSetUpFirstFragment) target, v);
                break;

            case 1:
                ChildLocationHistoryFragment.onFirstViewClicked((ChildLocationHistoryFragment) target, v);
                break;

            case 2:
                CallLogFragment.onViewClicked((CallLogFragment) target, v);
                break;

            case 3:
                SetRuleVideoMonitoringFragment.onViewClicked((SetRuleVideoMonitoringFragment) target, v);
                break;

            // Any kind other than 0 to 3, including negative values, reaches ChildWebActivity.
            default:
                ChildWebActivity.onFirstViewClicked((ChildWebActivity) target, v);
                break;
        }
    }
}
