/*
 * Tasks success listener that delivers a result plus a stored Kotlin callback to one of two static
 * helpers, picked by a kind code set at construction. Both fields are final, so one instance
 * always targets the same helper.
 */
package app.setrule.listeners2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.setrule.presentation.fragment.ContactsToMonitorFragment;
import com.elrilin.app.home.parent.youtube.presentation.VideoMonitoringFragment;

import kotlin.jvm.functions.Function1;

/** {@code OnSuccessListener} that forwards the result to the handler selected by {@code kind}. */
public final class ContactsOrVideoSuccessDispatcher implements OnSuccessListener {
  /**
   * 0 means the ContactsToMonitorFragment helper; any other value means the
   * VideoMonitoringFragment helper.
   */
  public final int kind;
  public final Function1 callback;

  public ContactsOrVideoSuccessDispatcher(int kind, Function1 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object arg) {
    int kind = this.kind;
    Function1 callback = this.callback;
    switch (kind) {
      case 0:
        ContactsToMonitorFragment.invokeSaveCallback(callback, arg);
        break;
      default:
        VideoMonitoringFragment.invokeRuleLoadCallback(callback, arg);
        break;
    }
  }
}
