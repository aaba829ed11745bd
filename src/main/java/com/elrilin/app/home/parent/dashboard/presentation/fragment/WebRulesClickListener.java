/*
 * Click listener with three routes picked by kind, each casting the stored target differently: 0
 * runs the child location fragment's drive handler, 1 toggles the allowed-website section on a
 * web-monitoring rules binding, and any other value closes the delete-selected social media
 * history bottom sheet.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.view.View;

import com.elrilin.app.databinding.FragmentWebMonitoringRulesBinding;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment;
import com.elrilin.app.home.parent.socialmediacommunication.presentation.bottomsheet.BottomSheetSocialMediaHistoryDeleteSelected;

public final class WebRulesClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public WebRulesClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // A target whose class does not match its kind fails with ClassCastException only when
        // clicked.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ChildLocationFragment.onDriveClick((ChildLocationFragment) obj, view);
                return;
            case 1:
                WebMonitoringRulesFragment.toggleAllowedWebsiteSection((FragmentWebMonitoringRulesBinding) obj, view);
                return;
            default:
                BottomSheetSocialMediaHistoryDeleteSelected.onCloseClicked((BottomSheetSocialMediaHistoryDeleteSelected) obj, view);
                return;
        }
    }
}
