/*
 * Maps five click kinds to handlers on different screens, holding the target as a plain Object and
 * casting it in each branch. The actions are adding a parent, going back from child-profile
 * editing, cancelling a delete sheet, saving web monitoring settings, and going back from the
 * discount screen.
 */
package app.ui.clicks;

import android.view.View;

import com.elrilin.app.home.parent.addfamily.ParentListActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.EditChildProfileFragment;
import com.elrilin.app.home.parent.screenshot.dialog.BottomSheetScreenSmsDeleteSelected;
import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragment;
import com.elrilin.app.home.parent.settings.fragment.DiscountFragment;

public final class ParentListClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ParentListClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 4 and any unlisted value, negatives included, fall to the DiscountFragment back
        // handler; a target of another type makes that cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                ParentListActivity.onAddParentClick((ParentListActivity) this.target, view);
                return;
            case 1:
                EditChildProfileFragment.onBackClick((EditChildProfileFragment) this.target, view);
                return;
            case 2:
                BottomSheetScreenSmsDeleteSelected.onCancelClick((BottomSheetScreenSmsDeleteSelected) this.target, view);
                return;
            case 3:
                WebMonitoringFragment.onSaveClick((WebMonitoringFragment) this.target, view);
                return;
            default:
                DiscountFragment.onBackClick((DiscountFragment) this.target, view);
                return;
        }
    }
}
