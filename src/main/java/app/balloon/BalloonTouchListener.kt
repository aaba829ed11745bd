/*
 * Handles touches outside the balloon: it dismisses the balloon if configured to, forwards the
 * event to the listener, and consumes it; other touches pass through unhandled.
 */
package app.balloon

import android.view.MotionEvent
import android.view.View

class BalloonTouchListener(private val balloon: Balloon, private val listener: TouchEventListener?) : View.OnTouchListener {
  override fun onTouch(v: View, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_OUTSIDE) {
      if (balloon.builder.dismissWhenTouchOutside) balloon.dismiss()
      listener?.onTouch(event, v)
      return true
    }
    return false
  }
}
