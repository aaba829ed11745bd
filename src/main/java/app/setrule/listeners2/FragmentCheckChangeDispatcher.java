/*
 * Checked-change listener that sends each toggle to either AllowBlockCallsFragment or
 * TimeSuperVisionFragment, depending on a kind code fixed at construction. The fragment is held as
 * BaseFragment and cast to the chosen type per toggle.
 */
package app.setrule.listeners2;

import android.widget.CompoundButton;

import com.elrilin.app.basecomponent.BaseFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;

/** {@code OnCheckedChangeListener} that forwards to the fragment selected by {@code kind}. */
public final class FragmentCheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
  /**
   * 0 picks the AllowBlockCallsFragment handler; any other value picks the TimeSuperVisionFragment
   * one.
   */
  public final int kind;
  public final BaseFragment fragment;

  public FragmentCheckChangeDispatcher(BaseFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    int kind = this.kind;
    BaseFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        // Throws ClassCastException here if kind is 0 but the fragment is not an
        // AllowBlockCallsFragment.
        AllowBlockCallsFragment.onSelectAllToggled((AllowBlockCallsFragment) fragment, buttonView, isChecked);
        break;
      default:
        TimeSuperVisionFragment.onTimeSwitchToggled((TimeSuperVisionFragment) fragment, buttonView, isChecked);
        break;
    }
  }
}
