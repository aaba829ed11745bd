/*
 * A shared () -> Unit callback that does nothing when invoked.
 */
package ads

object NoOpFunction : () -> Unit {
    override fun invoke() {}
}
