/*
 * Tasks success listener that forwards the result with a stored Kotlin callback to one of two
 * static helpers, chosen by a kind code fixed at construction.
 */
package app.setrule.listeners2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment;
import com.elrilin.app.home.parent.webActivity.ChildWebActivity;

import kotlin.jvm.functions.Function1;

/** {@code OnSuccessListener} that forwards the result to the handler selected by {@code kind}. */
public final class VideoOrWebSuccessDispatcher implements OnSuccessListener {
  /**
   * 0 routes to SetRuleVideoMonitoringFragment.invokeSaveCallback; any other value to
   * ChildWebActivity.invokeCategoryCallback. Neither branch needs a cast, since both take the same
   * Function1.
   */
  public final int kind;
  public final Function1 callback;

  public VideoOrWebSuccessDispatcher(int kind, Function1 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object arg) {
    int kind = this.kind;
    Function1 callback = this.callback;
    switch (kind) {
      case 0:
        SetRuleVideoMonitoringFragment.invokeSaveCallback(callback, arg);
        break;
      default:
        ChildWebActivity.invokeCategoryCallback(callback, arg);
        break;
    }
  }
}
