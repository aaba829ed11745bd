package com.elrilin.app.home.parent.dashboard.presentation.fragment

/**
 * Returns true when the given string is empty.
 */
class BlankStringPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        // Tests emptiness, not blankness: "" returns true, "  " returns false.
        return value.isEmpty()
    }

    companion object {
        val instance = BlankStringPredicate()
    }
}
