/*
 * Checked-change listener that sends each toggle to AppsAndContactsTimeSuperVisionFragment when
 * kind is 0 and to TimeSuperVisionFragment for any other kind, passing the stored fragment, the
 * button and its new state.
 */
package app.setrule.listeners2;

import android.widget.CompoundButton;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsAndContactsTimeSuperVisionFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;

/** {@code OnCheckedChangeListener} that forwards to the fragment selected by {@code kind}. */
public final class TimeSuperVisionCheckDispatcher implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  /**
   * Held as BaseFragment and downcast per toggle, so it must match the kind or the toggle throws
   * ClassCastException.
   */
  public final BaseFragment fragment;

  public TimeSuperVisionCheckDispatcher(BaseFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    int kind = this.kind;
    BaseFragment fragment = this.fragment;
    // Example: kind 1 with a TimeSuperVisionFragment reaches the default branch and calls
    // onTimeSuperVisionCheckChanged.
    switch (kind) {
      case 0:
        AppsAndContactsTimeSuperVisionFragment.onSelectAllAppsChanged((AppsAndContactsTimeSuperVisionFragment) fragment, buttonView, isChecked);
        break;
      default:
        TimeSuperVisionFragment.onTimeSuperVisionCheckChanged((TimeSuperVisionFragment) fragment, buttonView, isChecked);
        break;
    }
  }
}
