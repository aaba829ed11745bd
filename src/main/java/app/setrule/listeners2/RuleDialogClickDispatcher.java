package app.setrule.listeners2;

import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.DialogSetAppDailyLimitLayoutBinding;
import com.elrilin.app.home.parent.setrule.presentation.subfragments.CategoryWiseAppListingFragment;
import com.elrilin.app.utils.DialogUtils;


import kotlin.jvm.functions.Function0;

/** {@code OnClickListener} that forwards to the handler selected by {@code kind}. */
public final class RuleDialogClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object extra;

  public RuleDialogClickDispatcher(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View v) {
    int kind = this.kind;
    Object extra = this.extra;
    Object target = this.target;
    // In the default branch the roles swap: extra is the Dialog and target the Function0, whereas
    // kinds 0 and 1 keep the fragment in target. Casts happen only on click, so a mismatch throws
    // ClassCastException then.
    switch (kind) {
      case 0:
        // The set-rule row this kind served has no identifiable handler (the rows of SetRuleFragment
        // set their own listeners), so it does nothing.
        break;
      case 1:
        CategoryWiseAppListingFragment.onDailyLimitButtonClicked((CategoryWiseAppListingFragment) target, (DialogSetAppDailyLimitLayoutBinding) extra, v);
        break;
      default:
        DialogUtils.needHelpParentBookSessionClick((Dialog) extra, (Function0) target, v);
        break;
    }
  }
}
