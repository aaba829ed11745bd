/*
 * Stateless checked-change listener that passes each toggle's button and new state straight to a
 * static AllowBlockCallsFragment method, holding no fragment reference.
 */
package app.setrule.listeners2;

import android.widget.CompoundButton;

import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;

/** {@code AllowBlockCallsFragment.ignoreCheckChange(buttonView, isChecked)}. */
public final class AllowBlockCallsCheckListener
    implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    AllowBlockCallsFragment.ignoreCheckChange(buttonView, isChecked);
  }
}
