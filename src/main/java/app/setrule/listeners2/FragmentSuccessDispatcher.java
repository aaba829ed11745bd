/*
 * Tasks success listener that pairs a Kotlin callback with a kind code and, on success, passes the
 * callback and the result either to an AllowBlockCallsFragment helper or to a shared utility
 * helper.
 */
package app.setrule.listeners2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment;
import com.elrilin.app.utils.CommonFunctions;

import kotlin.jvm.functions.Function1;

/** {@code OnSuccessListener} that forwards the result to the handler selected by {@code kind}. */
public final class FragmentSuccessDispatcher implements OnSuccessListener {
  /**
   * 0 selects AllowBlockCallsFragment.invokeLoadCallback; every other value selects
   * CommonFunctions.Companion.onFireStoreValueUpdated.
   */
  public final int kind;
  public final Function1 function;

  public FragmentSuccessDispatcher(int kind, Function1 function) {
    this.kind = kind;
    this.function = function;
  }

  @Override
  public final void onSuccess(Object arg) {
    int kind = this.kind;
    Function1 function = this.function;
    switch (kind) {
      case 0:
        AllowBlockCallsFragment.invokeLoadCallback(function, arg);
        break;
      default:
        CommonFunctions.Companion.onFireStoreValueUpdated(function, arg);
        break;
    }
  }
}
