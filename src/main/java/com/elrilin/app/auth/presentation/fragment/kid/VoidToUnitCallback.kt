/*
 * Shared no-op callback that takes a nullable Void and returns Unit.
 */
package com.elrilin.app.auth.presentation.fragment.kid

val voidToUnitCallback: Function1<Void?, Unit> = { }
