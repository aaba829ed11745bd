/*
 * Error handler that accepts any Throwable and deliberately does nothing with it.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
