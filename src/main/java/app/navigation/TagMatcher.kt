/*
 * True when a pair's first element equals tag.
 */
package app.navigation

class TagMatcher(
    val tag: String
) : Function1<Pair<*, *>, Boolean> {
    override fun invoke(pair: Pair<*, *>): Boolean =
        pair.first == tag
}
