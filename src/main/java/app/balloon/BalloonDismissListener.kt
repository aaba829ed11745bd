/*
 * When the popup closes, stops and clears any content-view animation before calling the balloon's
 * dismiss.
 */
package app.balloon

import android.widget.PopupWindow

class BalloonDismissListener(private val balloon: Balloon) : PopupWindow.OnDismissListener {
  override fun onDismiss() {
    balloon.contentWrapper.contentView.apply {
      animation?.let { it.cancel(); it.reset() }; clearAnimation()
    }
    balloon.dismiss()
  }
}
