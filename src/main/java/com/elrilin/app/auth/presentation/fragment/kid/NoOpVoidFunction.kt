package com.elrilin.app.auth.presentation.fragment.kid

/** A success callback that ignores its result; SuccessInvokeListener hands results to it. */
object NoOpVoidFunction : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
