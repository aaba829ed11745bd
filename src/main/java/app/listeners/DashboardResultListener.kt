package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.auth.presentation.fragment.kid.LoginChildFragment
import com.elrilin.app.home.kid.dashboard.presentation.fragment.DashboardFragment
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult

class DashboardResultListener(
    val target: Any,
    val kind: Int
) : OnSuccessListener<Any?>,
    ActivityResultCallback<Any?> {
    /**
     * The result callback ignores kind and always treats target as DashboardFragment.
     */
    override fun onActivityResult(result: Any?) {
        DashboardFragment.onGpsSettingsResult(
            target as DashboardFragment,
            result as ActivityResult
        )
    }

    override fun onSuccess(result: Any?) {
        // On success target must be a callback for every kind, never the fragment.
        when (kind) {
            // Kind 0 was the kid login's FCM-token callback: it too takes the result.
            0 -> (target as Function1<Any?, Unit>).invoke(result)
            else -> {
                (target as Function1<Any?, Unit>).invoke(result)
            }
        }
    }
}
