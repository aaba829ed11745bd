/*
 * Dismisses the popup on every touch event the view receives, and returns true so the event is
 * consumed.
 */
package app.setrule.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

class PopupDismissTouchListener(private val popupView: PopupWindow) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        popupView.dismiss()
        return true
    }

}
