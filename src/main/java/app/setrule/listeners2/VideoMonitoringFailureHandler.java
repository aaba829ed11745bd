/*
 * Listener for both Tasks failure and success that keeps one untyped callback field and casts it
 * per event: failures go to a SetRuleVideoMonitoringFragment handler, successes to a
 * SetRulesSharedViewModel dispatcher.
 */
package app.setrule.listeners2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleVideoMonitoringFragment;
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel;

import kotlin.jvm.functions.Function1;

/** Forwards task failures and task successes to their handlers. */
public final class VideoMonitoringFailureHandler implements OnFailureListener, OnSuccessListener {
  /** Target object forwarded to or called by this listener. */
  public final Object callback;

  /**
   * The same object is cast to SetRuleVideoMonitoringFragment on failure and to Function1 on
   * success, so an instance registered for both events needs an object of both types.
   */
  public VideoMonitoringFailureHandler(Object callback) {
    this.callback = callback;
  }

  @Override
  public final void onFailure(Exception e) {
    SetRuleVideoMonitoringFragment.onFirestoreFailure(((SetRuleVideoMonitoringFragment) callback), e);
  }

  @Override
  public final void onSuccess(Object r) {
    SetRulesSharedViewModel.dispatchCallback(((Function1) callback), r);
  }
}
