/*
 * Checked-change listener that routes each toggle by a construction-time kind code: kind 0 goes to
 * the nudity-and-image fragment's static handler, any other kind to the web-monitoring rules
 * fragment's handler.
 */
package app.setrule.listeners2;

import android.widget.CompoundButton;

import com.elrilin.app.databinding.FragmentSetRuleNudityAndImageCategorizationBinding;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleNudityAndImageCategorizationFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment;

/** {@code OnCheckedChangeListener} that forwards to the target selected by {@code kind}. */
public final class FragmentCheckedDispatcher implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  /**
   * Untyped because the two branches need different types: a layout binding for kind 0 and a
   * WebMonitoringRulesFragment otherwise; the cast happens per toggle.
   */
  public final Object target;

  public FragmentCheckedDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        // Kind 0 passes the layout binding itself, not a fragment, as the first argument.
        SetRuleNudityAndImageCategorizationFragment.onNudityOnlyChecked((FragmentSetRuleNudityAndImageCategorizationBinding) target, buttonView, isChecked);
        break;
      default:
        WebMonitoringRulesFragment.onSafeSearchToggled((WebMonitoringRulesFragment) target, buttonView, isChecked);
        break;
    }
  }
}
