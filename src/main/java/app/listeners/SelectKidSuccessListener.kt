package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.elrilin.app.auth.presentation.fragment.kid.SelectKidFragment

class SelectKidSuccessListener(
    val kind: Int,
    val callback: Function1<Any?, Unit>
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // Every kind invokes the callback with the result (kind 0 was the kid picker's callback).
        when (kind) {
            0 -> callback.invoke(result)
            else -> callback.invoke(result)
        }
    }
}
