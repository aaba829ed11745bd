package app.setrule.listeners2;

import android.view.View;

import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleNudityAndImageCategorizationFragment;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.WebMonitoringRulesFragment;
import com.elrilin.app.home.parent.socialmediacommunication.presentation.bottomsheet.BottomSheetSocialMediaHistoryDeleteSelected;

/** {@code OnClickListener} that forwards to the target selected by {@code kind}. */
public final class FragmentClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public FragmentClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    int kind = this.kind;
    Object target = this.target;
    // Kinds 0 to 2 each expect a fixed target type, and any other value does nothing.
    // The target is cast only on click, so a mismatched kind and target fails with
    // ClassCastException then, not at construction.
    switch (kind) {
      case 0:
        SetRuleNudityAndImageCategorizationFragment.onBackClicked((SetRuleNudityAndImageCategorizationFragment) target, v);
        break;
      case 1:
        WebMonitoringRulesFragment.onBlockedAddButtonClick((WebMonitoringRulesFragment) target, v);
        break;
      case 2:
        BottomSheetSocialMediaHistoryDeleteSelected.onDeleteClicked((BottomSheetSocialMediaHistoryDeleteSelected) target, v);
        break;
    }
  }
}
