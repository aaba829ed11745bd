package app.setrule.listeners2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsAndContactsTimeSuperVisionFragment;
import com.elrilin.app.utils.CommonFunctions;

import kotlin.jvm.functions.Function1;

/** Forwards task failures and task successes to their handlers. */
public final class GooglePayResultForwarder
    implements OnSuccessListener, OnFailureListener {
  /** Target object forwarded to or called by this listener. */
  public final Object callback;

  /**
   * One field serves both interfaces; it must be a Function1 for onFailure and onSuccess. A
   * mismatch throws ClassCastException on delivery.
   */
  public GooglePayResultForwarder(Object callback) {
    this.callback = callback;
  }

  @Override
  public final void onFailure(Exception e) {
    CommonFunctions.Companion.onGeoLocationError(((Function1) callback), e);
  }

  @Override
  public final void onSuccess(Object arg) {
    AppsAndContactsTimeSuperVisionFragment.dispatchRuleSaveSuccess(((Function1) callback), arg);
  }
}
