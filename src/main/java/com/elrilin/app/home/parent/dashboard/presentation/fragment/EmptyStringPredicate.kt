package com.elrilin.app.home.parent.dashboard.presentation.fragment

/**
 * Returns true when the given string is empty.
 */
class EmptyStringPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        // Only the zero-length string matches; " " returns false.
        return value.isEmpty()
    }

    companion object {
        val instance = EmptyStringPredicate()
    }
}
