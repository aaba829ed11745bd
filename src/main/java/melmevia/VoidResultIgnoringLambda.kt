/*
 * One shared function instance that accepts a Void result and ignores it.
 */
package melmevia

class VoidResultIgnoringLambda private constructor() : Function1<Void?, Unit> {

    override fun invoke(void: Void?) {
        // Consumes result by doing nothing
    }

    companion object {
        val instance: VoidResultIgnoringLambda = VoidResultIgnoringLambda()
    }
}
