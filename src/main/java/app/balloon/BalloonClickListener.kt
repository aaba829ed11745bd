package app.balloon

import android.view.View

class BalloonClickListener(private val balloon: Balloon) : View.OnClickListener {
  override fun onClick(v: View) {
    // the builder is only read; a click triggers no further action
    balloon.builder
  }
}
