/*
 * Routes a view click to one of two BaseFragment handlers, chosen by kind. The target is passed
 * through with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.DownloadNowFragment;
import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SafeZoneFragment;

/**
 * Forwards a click to the BaseFragment handler selected by {@code kind}.
 */
public final class SafeZoneClickRouter implements View.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public SafeZoneClickRouter(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DownloadNowFragment.onContinueButtonClick((DownloadNowFragment) target, view);
                return;
            // Any kind except 0 lands here, so kind 1, 5 and -1 all need a SafeZoneFragment.
            default:
                SafeZoneFragment.onBackClick((SafeZoneFragment) target, view);
                return;
        }
    }
}
