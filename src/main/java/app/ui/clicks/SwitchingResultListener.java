/*
 * Adapts one object to two asynchronous callback interfaces. Activity results go to a handler
 * chosen by kind, while task success always goes to the DefaultSettingFragment save handler,
 * whatever the kind. The stored target must suit whichever callback actually fires.
 */
package app.ui.clicks;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.addfamily.AddEditParentActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DefaultSettingFragment;
import com.stripe.android.payments.StripeBrowserLauncherActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

public final class SwitchingResultListener implements ActivityResultCallback, OnSuccessListener {
    public final int kind;
    public final Object target;

    public SwitchingResultListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 0 needs an AddEditParentActivity target with a Uri payload. Any other value needs a
        // StripeBrowserLauncherActivity target with a ActivityResult payload. A mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AddEditParentActivity.handlePickedUri((AddEditParentActivity) this.target, (Uri) obj);
                return;
            default:
                StripeBrowserLauncherActivity.h((StripeBrowserLauncherActivity) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Ignores kind, and the target must be a Function1 here; an instance built with an
        // activity target for onActivityResult throws ClassCastException if it is also used as a
        // success listener.
        DefaultSettingFragment.onSaveSuccess((Function1) this.target, obj);
    }
}
