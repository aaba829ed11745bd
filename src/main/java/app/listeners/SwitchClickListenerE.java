/*
 * Implements a click listener that sends each click to one of three fragment handlers, picked by
 * the index given at construction. The target is stored as BaseFragment and narrowed in each
 * branch, so each index must be paired with its concrete fragment subtype, or the click throws
 * ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment;
import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.kid.timeextension.fragment.TimeExtentionRequestFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetupWizardFragment;

public final class SwitchClickListenerE implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final BaseFragment target;

    public SwitchClickListenerE(BaseFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Index 0 and index 1 are explicit. Any other value, for example 2 or -1, goes to
        // SetupWizardFragment.onHomeButtonClick.
        switch (index) {
            case 0:
                SetUpParentsDeviceFragment.onLiveChatClick((SetUpParentsDeviceFragment) target, view);
                return;
            case 1:
                TimeExtentionRequestFragment.onBackClicked((TimeExtentionRequestFragment) target, view);
                return;
            default:
                SetupWizardFragment.onHomeButtonClick((SetupWizardFragment) target, view);
                return;
        }
    }
}
