/*
 * Checked-change listener over an untyped target: kind 0 treats it as the app-wise daily-limit
 * dialog binding and forwards the toggle to the daily-limit fragment, any other value treats it as
 * a GeneralSettingsFragment and forwards to its disable-PIN handler.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.widget.CompoundButton;

import com.elrilin.app.databinding.DialogSetAppDailyLimitAppWiseLayoutBinding;
import com.elrilin.app.home.parent.settings.fragment.GeneralSettingsFragment;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SettingsCheckedChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Cast at toggle time, so a target of the wrong class only fails when the switch is first
        // changed.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SetDailyTimeLimitFragment.onDailyLimitToggled((DialogSetAppDailyLimitAppWiseLayoutBinding) obj, compoundButton, z);
                return;
            default:
                GeneralSettingsFragment.onDisablePinCheckedChanged((GeneralSettingsFragment) obj, compoundButton, z);
                return;
        }
    }
}
