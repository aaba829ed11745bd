package app.concurrency

/**
 * A named marker value (missing from the first commit, written from ThreadContext's
 * noThreadElements): it is compared by identity and prints as its name.
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
