/*
 * Checked-change listener that routes each toggle to one of two fragment handlers, chosen by a
 * kind code fixed at construction. The stored fragment is downcast only when a toggle arrives, so
 * the kind and the fragment type must agree.
 */
package app.setrule.listeners2;

import android.widget.CompoundButton;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsMonitoringFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;

/** {@code OnCheckedChangeListener} that forwards to the fragment selected by {@code kind}. */
public final class AppsMonitoringCheckDispatcher implements CompoundButton.OnCheckedChangeListener {
  /**
   * 0 selects the AppsMonitoringFragment handler; every other value, negatives included, falls to
   * the TimeSuperVisionFragment handler.
   */
  public final int kind;
  public final BaseFragment fragment;

  public AppsMonitoringCheckDispatcher(BaseFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    int kind = this.kind;
    BaseFragment fragment = this.fragment;
    // Example: kind 3 with an AppsMonitoringFragment reaches the default branch and throws
    // ClassCastException on the first toggle.
    switch (kind) {
      case 0:
        AppsMonitoringFragment.onInstallNewAppsSwitchToggled((AppsMonitoringFragment) fragment, buttonView, isChecked);
        break;
      default:
        TimeSuperVisionFragment.onTimeSuperVisionSwitchChanged((TimeSuperVisionFragment) fragment, buttonView, isChecked);
        break;
    }
  }
}
