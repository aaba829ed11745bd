package app.setrule.listeners2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.setrule.presentation.fragment.AppsAndContactsTimeSuperVisionFragment;
import com.elrilin.app.utils.CommonFunctions;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.functions.Function1;

/** Forwards Google Pay results, task failures and task successes to their handlers. */
public final class GooglePayResultForwarder
    implements OnSuccessListener, OnFailureListener, ActivityResultCallback {
  /** Target object forwarded to or called by this listener. */
  public final Object callback;

  /**
   * One field serves three interfaces, so its required type depends on how this instance is
   * registered. It must be a GooglePayLauncher.ResultCallback for onResult and a Function1 for
   * onFailure and onSuccess. A mismatch throws ClassCastException on delivery.
   */
  public GooglePayResultForwarder(Object callback) {
    this.callback = callback;
  }

  @Override
  public final void onActivityResult(Object arg) {
    GooglePayLauncher.a(((GooglePayLauncher.ResultCallback) callback), ((GooglePayLauncher.Result) arg));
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
