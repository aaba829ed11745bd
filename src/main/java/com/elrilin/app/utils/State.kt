package com.elrilin.app.utils

/**
 * The on/off values the rule data stores as numbers (missing from the first commit, written from
 * its callers, which compare with State.ENABLED.value).
 */
enum class State(val value: Int) {
    DISABLED(0),
    ENABLED(1)
}
