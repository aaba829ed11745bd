/*
 * Forwards three unrelated callbacks to static handlers, casting the one target field differently
 * for each. A billing product-details reply goes to SubscribeFragment, an activity result map goes
 * to LocationSettingsFragment, and a Firestore failure goes to a CallbackStatus. An instance
 * therefore works only for the callback whose cast matches its target.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.elrilin.app.home.parent.settings.fragment.SubscribeFragment;
import com.elrilin.app.utils.CallbackStatus;
import com.elrilin.app.utils.FireStoreUtils;

import java.util.List;
import java.util.Map;
import androidx.activity.result.ActivityResultCallback;

public final class BillingAndFirestoreCallbacks implements ActivityResultCallback, ProductDetailsResponseListener, OnFailureListener {
    /**
     * Typed as Object because the right type depends on which callback the instance is registered
     * for. A mismatch surfaces as a ClassCastException only when that callback fires.
     */
    public final Object target;

    public BillingAndFirestoreCallbacks(final Object target) {
        this.target = target;
    }

    @Override
    public final void onProductDetailsResponse(final BillingResult billingResult, final List list) {
        SubscribeFragment.onSubscriptionProductsQueried((SubscribeFragment)this.target, billingResult, list);
    }

    @Override
    public final void onActivityResult(final Object o) {
        // The result is cast to Map, so the launcher this is registered with must deliver a map.
        LocationSettingsFragment.onPermissionResult((LocationSettingsFragment)this.target, (Map)o);
    }

    @Override
    public final void onFailure(final Exception ex) {
        FireStoreUtils.handleSaveError((CallbackStatus)this.target, ex);
    }
}
