/*
 * Implements a click listener that sends each click to one of four handlers, chosen by the index
 * fixed at construction. The Object target is cast per branch to a fragment, an activity or a
 * bottom sheet, so each index must be matched with its type.
 */
package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2;
import com.elrilin.app.home.kid.unistall.UninstallAppActivity;
import com.elrilin.app.home.parent.appactivity.presentation.BottomSheetAppActivityFilter;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;

public final class SwitchClickListenerJ implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerJ(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    public final void onClick(View view) {
        // Indexes 0 to 2 are explicit. Any other value takes the default branch and needs a
        // ChildDetailsDashboard target.
        switch (index) {
            case 0:
                SetUpParentsDeviceFragment2.onExpertSupportClick((SetUpParentsDeviceFragment2) target, view);
                return;
            case 1:
                ((UninstallAppActivity) target).closeScreen(view);
                return;
            case 2:
                BottomSheetAppActivityFilter.onSaveClick((BottomSheetAppActivityFilter) target, view);
                return;
            default:
                ChildDetailsDashboard.navigateToKeywordsStats((ChildDetailsDashboard) target, view);
                return;
        }
    }
}
