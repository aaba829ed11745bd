/*
 * Click listener that routes clicks by a kind code set at construction: kind 0 to the
 * TimeSuperVisionFragment add-interval handler, any other kind to the DialogUtils copy-setting
 * handler. Stored objects are cast only when a click arrives.
 */
package app.setrule.listeners2;

import android.app.Dialog;
import android.view.View;

import com.elrilin.app.databinding.BottomSheetAddTimeIntervalBinding;
import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;
import com.elrilin.app.utils.DialogUtils;

import kotlin.jvm.functions.Function0;

/** {@code OnClickListener} that forwards to the handler selected by {@code kind}. */
public final class TimeIntervalClickDispatcher implements View.OnClickListener {
  public final int kind;
  /**
   * A TimeSuperVisionFragment for kind 0, a Dialog otherwise.
   */
  public final View.OnCreateContextMenuListener target;
  /**
   * A BottomSheetAddTimeIntervalBinding for kind 0, a Kotlin Function0 otherwise; the two branches
   * pass target and extra in opposite argument positions.
   */
  public final Object extra;

  public TimeIntervalClickDispatcher(int kind, View.OnCreateContextMenuListener target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final void onClick(View v) {
    int kind = this.kind;
    Object extra = this.extra;
    View.OnCreateContextMenuListener target = this.target;
    switch (kind) {
      case 0:
        TimeSuperVisionFragment.onAddTimeIntervalClick((BottomSheetAddTimeIntervalBinding) extra, (TimeSuperVisionFragment) target, v);
        break;
      default:
        DialogUtils.INSTANCE.copySettingClick((Dialog) target, (Function0) extra, v);
        break;
    }
  }
}
