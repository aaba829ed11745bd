package com.elrilin.app.home.kid.task.presentation

/**
 * Type for callbacks handed a Void, which carries no data.
 */
public typealias VoidToUnitFunction = (Void) -> Unit

// Callback that ignores its argument.
internal val ignoreVoidResult: VoidToUnitFunction = {}
