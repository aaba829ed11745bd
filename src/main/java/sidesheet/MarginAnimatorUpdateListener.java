/*
 * Animates a sheet margin from its starting value down to zero: on each frame it interpolates by
 * the animator's fraction, writes the result through the behavior's edge helper so the correct
 * side's margin changes, and asks the view for a new layout.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import com.google.android.material.animation.AnimationUtils;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int targetMargin;
    public final View view;

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final SheetEdgeHelper edgeHelper = this.behavior.a;
        final ViewGroup.MarginLayoutParams params = this.params;
        final float animatedFraction = valueAnimator.getAnimatedFraction();
        final int targetMargin = this.targetMargin;
        // Goes from targetMargin down to 0; with targetMargin 40 and fraction 0.25 the margin
        // becomes 30.
        edgeHelper.setMargin(params, AnimationUtils.lerp(targetMargin, 0, animatedFraction));
        // Without this the changed margin would not take effect until some other layout pass.
        this.view.requestLayout();
    }

    public MarginAnimatorUpdateListener(final SideSheetBehavior behavior, final ViewGroup.MarginLayoutParams params, final int targetMargin, final View view) {
        this.behavior = behavior;
        this.params = params;
        this.targetMargin = targetMargin;
        this.view = view;
    }
}
