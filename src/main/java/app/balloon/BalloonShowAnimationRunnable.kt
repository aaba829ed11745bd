/*
 * Starts the balloon's entrance animation on its content view, using a custom animation resource
 * when one is set, or else one picked from the animation type and arrow side.
 */
package app.balloon

import android.view.animation.AnimationUtils
import com.elrilin.app.R

class BalloonShowAnimationRunnable(private val balloon: Balloon) : Runnable {
  override fun run() {
    balloon.builder.run {
      // Integer.MIN_VALUE marks an unset custom resource; any other value is used as-is and skips
      // the type lookup.
      val animation = if (animationResource != Integer.MIN_VALUE) animationResource else when (animationType) {
        // FADE picks a side-specific fade only when the arrow is shown; ELASTIC uses the arrow
        // side regardless of hasArrow.
        BalloonAnimation.FADE -> if (hasArrow) when (arrowPosition) {
          ArrowPosition.TOP -> R.anim.balloon_anim_fade_top
          ArrowPosition.BOTTOM -> R.anim.balloon_anim_fade_bottom
          ArrowPosition.LEFT -> R.anim.balloon_anim_fade_left
          ArrowPosition.RIGHT -> R.anim.balloon_anim_fade_right
        } else R.anim.balloon_anim_fade
        BalloonAnimation.ELASTIC -> when (arrowPosition) {
          ArrowPosition.TOP -> R.anim.balloon_anim_start_top
          ArrowPosition.BOTTOM -> R.anim.balloon_anim_start_bottom
          ArrowPosition.LEFT -> R.anim.balloon_anim_start_left
          ArrowPosition.RIGHT -> R.anim.balloon_anim_start_right
        }
        BalloonAnimation.CIRCULAR -> R.anim.balloon_anim_circular_start
        else -> return
      }
      // Only the listed types reach this line; any other type has already returned from run, so no
      // animation starts.
      AnimationUtils.loadAnimation(balloon.context, animation)
    }?.let { balloon.contentWrapper.contentView.startAnimation(it) }
  }
}
