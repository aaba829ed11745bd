/*
 * Stateless checked-change listener that forwards each toggle's button and checked state to a
 * static ContactsToMonitorFragment method, keeping no fragment or other state of its own.
 */
package app.setrule.listeners2;

import android.widget.CompoundButton;

import com.elrilin.app.home.parent.setrule.presentation.fragment.ContactsToMonitorFragment;

/** {@code ContactsToMonitorFragment.onNoopCheckedChange(buttonView, isChecked)}. */
public final class ContactsToMonitorCheckListener implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    ContactsToMonitorFragment.onNoopCheckedChange(buttonView, isChecked);
  }
}
