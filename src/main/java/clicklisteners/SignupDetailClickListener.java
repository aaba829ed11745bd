/*
 * Sends a click to one of four handlers, chosen by an index set at construction, on a target held
 * as BaseFragment. Storing the common base type limits targets to BaseFragment subclasses, while
 * each case casts down to the fragment class its static handler takes.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment;
import com.elrilin.app.home.parent.deviceDetail.presentation.DeviceDetailFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsAndContactsTimeSuperVisionFragment;

public final class SignupDetailClickListener implements View.OnClickListener {
    /**
     * 0 to 2 select the live-chat, settings and device back handlers; any other value selects the
     * apps-and-contacts back handler.
     */
    public final int index;
    public final BaseFragment target;

    public SignupDetailClickListener(final BaseFragment target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final BaseFragment target = this.target;
        switch (index) {
            default: {
                // Reached by 3 or any value outside 0 to 2.
                AppsAndContactsTimeSuperVisionFragment.onBackClicked((AppsAndContactsTimeSuperVisionFragment)target, view);
                return;
            }
            case 2: {
                DeviceDetailFragment.onBackClick((DeviceDetailFragment)target, view);
                return;
            }
            case 1: {
                DashboardFragment.onSettingsClick((DashboardFragment)target, view);
                return;
            }
            case 0: {
                SignupFragment.onLiveChatClick((SignupFragment)target, view);
                return;
            }
        }
    }
}
