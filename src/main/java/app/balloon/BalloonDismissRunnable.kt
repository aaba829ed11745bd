/*
 * Runnable that dismisses the balloon when run, for posting or scheduling.
 */
package app.balloon

class BalloonDismissRunnable(private val balloon: Balloon) : Runnable {
  override fun run() {
    balloon.dismiss()
  }
}
