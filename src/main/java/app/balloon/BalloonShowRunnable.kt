package app.balloon

import android.view.View

class BalloonShowRunnable(private val xOff: Int, private val yOff: Int, private val anchor: View, private val balloon: Balloon) : Runnable {

  override fun run() {
    val views = arrayOf(anchor)
    // Only an attached balloon is shown, and showing is queued on the anchor's message queue.
    if (balloon.isAttachedTo(anchor)) {
      anchor.post(BalloonShowAnchorRunnable(balloon, anchor, views, balloon, anchor, xOff, yOff))
    } else {
      // the builder is only read when the balloon cannot be shown
      balloon.builder
    }
  }
}
