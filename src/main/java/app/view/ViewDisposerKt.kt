package app.view

import android.view.View
import androidx.core.view.allViews
import com.elrilin.app.R

/**
 * Disposes everything registered on the views yielded for this [View].
 * Each view's [DisposableHolder] is walked from its last entry to its first.
 */
fun View.disposeAll() {
    for (child in allViews) {
        val disposables = child.getOrCreateHolder().disposables
        // Disposes in reverse list order, last entry first.
        for (index in disposables.lastIndex downTo 0) {
            disposables[index].dispose()
        }
    }
}

fun View.getOrCreateHolder(): DisposableHolder {
    // Returns the holder already tagged on this view, so repeated calls share one instance.
    getTag(R.id.view_disposable_holder)?.let { return it as DisposableHolder }
    val holder = DisposableHolder()
    setTag(R.id.view_disposable_holder, holder)
    return holder
}
