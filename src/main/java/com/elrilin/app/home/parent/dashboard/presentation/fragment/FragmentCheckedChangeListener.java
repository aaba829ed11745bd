/*
 * Switch listener that holds a BaseFragment and, depending on kind, casts it and forwards the
 * button and new checked state: 0 to the keystroke-monitoring toggle handler, any other value to
 * the screenshot-history selection handler.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import android.widget.CompoundButton;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.screenshot.presentation.ScreenshotHistoryFragment;

public final class FragmentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentCheckedChangeListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The fragment's concrete class must match the kind chosen at construction, otherwise the
        // cast fails on the first toggle.
        BaseFragment baseFragment = this.fragment;
        switch (this.kind) {
            case 0:
                KeystrokesMonitoringFragment.onKeystrokeSwitchToggled((KeystrokesMonitoringFragment) baseFragment, compoundButton, z);
                return;
            default:
                ScreenshotHistoryFragment.onSelectToBeDeletedChanged((ScreenshotHistoryFragment) baseFragment, compoundButton, z);
                return;
        }
    }
}
