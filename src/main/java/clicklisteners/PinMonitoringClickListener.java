/*
 * Forwards a click, together with two stored objects, to the save handler of either the
 * PIN-creation screen or the video-monitoring rule screen, chosen by an index.
 */
package clicklisteners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.parent.CreatePinCodeFragment;
import com.elrilin.app.databinding.FragmentCreatePinCodeBinding;
import com.elrilin.app.databinding.FragmentSetRuleVideoMonitoringBinding;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment;

public final class PinMonitoringClickListener implements View.OnClickListener {
    /**
     * Its role depends on the case: the binding for case 0, the fragment for every other index.
     */
    public final Object first;
    public final int index;
    /**
     * The reverse of first: the fragment for case 0, the binding otherwise, so the two constructor
     * arguments swap places between uses.
     */
    public final Object second;

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final Object second = this.second;
        final Object first = this.first;
        switch (index) {
            default: {
                SetRuleVideoMonitoringFragment.onSaveClick((SetRuleVideoMonitoringFragment)first, (FragmentSetRuleVideoMonitoringBinding)second, view);
                return;
            }
            case 0: {
                CreatePinCodeFragment.onSaveClick((FragmentCreatePinCodeBinding)first, (CreatePinCodeFragment)second, view);
                return;
            }
        }
    }

    public PinMonitoringClickListener(final int n, final Object first, final Object second) {
        this.index = n;
        this.first = first;
        this.second = second;
    }
}
