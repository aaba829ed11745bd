/*
 * Wraps a plain function as a LiveData Observer, passing each changed value straight to it.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.Observer

class ObserverAdapter<T>(private val function: (T) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
