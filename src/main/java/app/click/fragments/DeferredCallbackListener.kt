package app.click.fragments

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SetupWizardFragment

/**
 * target must be a CrashlyticsNativeComponentDeferredProxy when used as a deferred handler and a
 * (Any?) -> Unit when used as a success listener.
 */
class DeferredCallbackListener(
    val target: Any,
    val type: Int
) : OnSuccessListener<Any?>, Deferred.DeferredHandler<Any?> {

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onSuccess(result: Any?) {
        // Types 0 and 1 invoke target directly; any other type goes through SetupWizardFragment.
        when (type) {
            0 -> (target as (Any?) -> Unit).invoke(result)
            1 -> (target as (Any?) -> Unit).invoke(result)
            else -> SetupWizardFragment.invokeUpdateSetRuleDefault(target as (Any?) -> Unit, result)
        }
    }
}
