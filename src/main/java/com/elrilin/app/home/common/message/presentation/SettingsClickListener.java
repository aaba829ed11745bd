/*
 * Shares one listener class among five fragments' click handlers. It stores a fragment and a kind
 * number, and each click is forwarded to the static handler that kind names.
 */
package com.elrilin.app.home.common.message.presentation;

import android.view.View;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.kid.notification.presentation.ChildNotificationFragment;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.AddDeviceFragment;
import com.elrilin.app.home.parent.keystroke.presentation.KeystrokeFragment;
import com.elrilin.app.home.parent.settings.fragment.GeneralSettingsFragment;

// Shared click listener; kind selects which fragment's handler runs.
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Value 0 is HouseRuleFragment back, 1 is ChildNotificationFragment delete-all, 2 is
     * AddDeviceFragment, 3 is KeystrokeFragment's reset of the day filter to today, and anything
     * else is GeneralSettingsFragment share.
     */
    public final int kind;
    public final BaseFragment fragment;

    /**
     * The constructor does not check that the fragment matches kind. A mismatch only shows up as a
     * ClassCastException on the first click.
     */
    public SettingsClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                HouseRuleFragment.onBackClicked((HouseRuleFragment) baseFragment, view);
                return;
            case 1:
                ChildNotificationFragment.onDeleteAllClick((ChildNotificationFragment) baseFragment, view);
                return;
            case 2:
                AddDeviceFragment.onViewClicked((AddDeviceFragment) baseFragment, view);
                return;
            case 3:
                KeystrokeFragment.resetDayFilterToToday((KeystrokeFragment) baseFragment, view);
                return;
            // Covers every kind other than 0 to 3. For example, kind 4 or -1 both land on
            // GeneralSettingsFragment.onShareClick.
            default:
                GeneralSettingsFragment.onShareClick((GeneralSettingsFragment) baseFragment, view);
                return;
        }
    }
}
