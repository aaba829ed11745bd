/*
 * Tasks success listener that carries a Kotlin one-argument callback and, when the task succeeds,
 * passes that callback and the task result together to a static CallAndSmsMonitoringFragment
 * helper.
 */
package app.setrule.listeners2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.setrule.presentation.fragment.CallAndSmsMonitoringFragment;

import kotlin.jvm.functions.Function1;

/** {@code CallAndSmsMonitoringFragment.invokeSaveSetRuleCallback(this.callback, result)}. */
public final class CallAndSmsSuccessListener implements OnSuccessListener {
  public final Function1 callback;

  public CallAndSmsSuccessListener(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object arg) {
    CallAndSmsMonitoringFragment.invokeSaveSetRuleCallback(callback, arg);
  }
}
