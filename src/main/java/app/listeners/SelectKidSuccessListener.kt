package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment

class SelectKidSuccessListener(
    val kind: Int,
    val callback: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {
    override fun onSuccess(obj: Any?) {
        // Kind 0 routes through SelectKidFragment; any other kind invokes the callback directly.
        when (kind) {
            0 -> SelectKidFragment.invokeSuccessCallback(callback, obj)
            else -> callback.invoke(obj)
        }
    }
}
