/*
 * Stateless checked-change listener that forwards each toggle's button and new checked state to a
 * static CallAndSmsMonitoringFragment method, keeping no reference to any fragment.
 */
package app.setrule.listeners2;

import android.widget.CompoundButton;

import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsMonitoringFragment;

/** {@code CallAndSmsMonitoringFragment.onAllowReadSmsCheckedChanged(buttonView, isChecked)}. */
public final class CallAndSmsMonitoringCheckListener
    implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    CallAndSmsMonitoringFragment.onAllowReadSmsCheckedChanged(buttonView, isChecked);
  }
}
