package app.listeners;

import android.view.View;

import com.elrilin.app.auth.presentation.fragment.kid.SetUpParentsDeviceFragment2;
import com.elrilin.app.home.kid.unistall.UninstallAppActivity;
import com.elrilin.app.home.parent.appactivity.presentation.BottomSheetAppActivityFilter;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildDetailsDashboard;

/**
 * Sends a click to one of four handlers, each on a different screen, picked by index.
 */
public final class SwitchClickListenerJ implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int index;
    public final Object target;

    public SwitchClickListenerJ(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        // Indexes other than 0 to 2 fall to navigateToKeywordsStats and need a
        // ChildDetailsDashboard target. Any other type throws ClassCastException on click.
        switch (i) {
            case 0:
                SetUpParentsDeviceFragment2.onExpertSupportClick((SetUpParentsDeviceFragment2) obj, view);
                return;
            case 1:
                ((UninstallAppActivity) obj).closeScreen(view);
                return;
            case 2:
                BottomSheetAppActivityFilter.onSaveClick((BottomSheetAppActivityFilter) obj, view);
                return;
            default:
                ChildDetailsDashboard.navigateToKeywordsStats((ChildDetailsDashboard) obj, view);
                return;
        }
    }
}
