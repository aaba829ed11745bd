package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment;
import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.kid.timeextension.fragment.TimeExtentionRequestFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetupWizardFragment;

/**
 * Sends a click to one of three fragment handlers. The field only guarantees a BaseFragment, so
 * each case downcasts to its own subclass.
 */
public final class SwitchClickListenerE implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final BaseFragment target;

    public SwitchClickListenerE(BaseFragment baseFragment, int i) {
        this.index = i;
        this.target = baseFragment;
    }

    public final void onClick(View view) {
        int i = this.index;
        BaseFragment baseFragment = this.target;
        // Only 0 and 1 are matched. Every other value, negatives included, goes to
        // SetupWizardFragment.
        switch (i) {
            case 0:
                SetUpParentsDeviceFragment.onLiveChatClick((SetUpParentsDeviceFragment) baseFragment, view);
                return;
            case 1:
                TimeExtentionRequestFragment.onBackClicked((TimeExtentionRequestFragment) baseFragment, view);
                return;
            default:
                SetupWizardFragment.onHomeButtonClick((SetupWizardFragment) baseFragment, view);
                return;
        }
    }
}
