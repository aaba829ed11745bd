/*
 * Sends a click to one of four fragment handlers chosen by an index fixed in the constructor. The
 * target is held as a Fragment, so only fragments can be stored, and each case casts it down to
 * the class its handler takes.
 */
package clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elrilin.app.auth.presentation.fragment.parent.SignupFragment;
import com.elrilin.app.home.parent.deviceDetail.presentation.DeviceDetailFragment;
import com.elrilin.app.home.parent.nudity.presentation.NudityImageCategorizationFragment;
import com.elrilin.app.home.parent.webActivity.WebFilterBottomSheet;

public final class FragmentBottomSheetClickListener implements View.OnClickListener {
    /**
     * 0 to 2 select their cases; any other value goes to WebFilterBottomSheet's close handler.
     */
    public final int index;
    public final Fragment target;

    @Override
    public void onClick(final View view) {
        final int index = this.index;
        final Fragment target = this.target;
        switch (index) {
            // Reached by index 3 or any value outside 0 to 2, so the target must then be a
            // WebFilterBottomSheet.
            default: {
                WebFilterBottomSheet.onCloseButtonClick((WebFilterBottomSheet)target, view);
                return;
            }
            case 2: {
                NudityImageCategorizationFragment.onRefreshClick((NudityImageCategorizationFragment)target, view);
                return;
            }
            case 1: {
                DeviceDetailFragment.onAddDeviceClick((DeviceDetailFragment)target, view);
                return;
            }
            case 0: {
                SignupFragment.onExpertSupportClick((SignupFragment)target, view);
                return;
            }
        }
    }

    public FragmentBottomSheetClickListener(final Fragment target, final int index) {
        this.index = index;
        this.target = target;
    }
}
