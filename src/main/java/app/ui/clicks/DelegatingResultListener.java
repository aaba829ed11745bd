package app.ui.clicks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.parent.addfamily.AddEditParentActivity;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.DefaultSettingFragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

/**
 * One target serves both callbacks. onActivityResult needs an AddEditParentActivity and an
 * ActivityResult payload; onSuccess needs a Function1. A mismatch throws ClassCastException.
 */
public final class DelegatingResultListener implements ActivityResultCallback, OnSuccessListener {
    public final Object target;

    public DelegatingResultListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        AddEditParentActivity.handleActivityResult((AddEditParentActivity) this.target, (ActivityResult) result);
    }

    @Override
    public final void onSuccess(Object result) {
        DefaultSettingFragment.onLoadSuccess((Function1) this.target, result);
    }
}
