/*
 * Checked-change listener that captures a keystrokes-monitoring fragment and its
 * keyword-monitoring layout binding, then passes both, with the toggled button and its new state,
 * to one static handler on each toggle.
 */
package app.setrule.listeners2;

import android.widget.CompoundButton;

import com.elrilin.app.databinding.FragmentSetRuleKeywordMonitoringBinding;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleKeystrokesMonitoringFragment;

/** {@code SetRuleKeystrokesMonitoringFragment.onKeystrokeSwitchChanged(fragment, binding, buttonView, isChecked)}. */
public final class KeystrokesMonitoringCheckListener
    implements CompoundButton.OnCheckedChangeListener {
  public final SetRuleKeystrokesMonitoringFragment fragment;
  public final FragmentSetRuleKeywordMonitoringBinding binding;

  /**
   * Parameter order is binding then fragment, the reverse of the field and handler-call order; the
   * two types differ, so swapped arguments at a call site would not compile.
   */
  public KeystrokesMonitoringCheckListener(
      FragmentSetRuleKeywordMonitoringBinding binding, SetRuleKeystrokesMonitoringFragment fragment) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    SetRuleKeystrokesMonitoringFragment.onKeystrokeSwitchChanged(
        fragment, binding, buttonView, isChecked);
  }
}
