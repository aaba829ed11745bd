/*
 * Contract separating side-specific geometry from the side sheet code: LeftSheetEdgeHelper and
 * RightSheetEdgeHelper implement it, and MarginAnimatorUpdateListener reads one from behavior.a to
 * write margins without knowing the side.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetEdgeHelper {
    public abstract int getParamsMargin(ViewGroup.MarginLayoutParams p);
    public abstract float computeFraction(int left);
    public abstract int getParamsMarginAlt(ViewGroup.MarginLayoutParams p);
    public abstract int getMaxOffset();
    public abstract int getMinOffset();
    public abstract int getCollapsedOffset();
    public abstract int getStartOffset();
    public abstract <V extends View> int getViewOuterEdge(V child);
    public abstract int getParentEdge(CoordinatorLayout parent);
    /**
     * The left helper returns 1 and the right helper 0.
     */
    public abstract int getDirection();
    public abstract boolean isFlingTowardsEnd(float velocity);
    public abstract boolean isPastHalfway(View view);
    public abstract boolean isFastFling(float xVelocity, float yVelocity);
    public abstract boolean isReleasePastThreshold(View view, float xVelocity);
    public abstract void setMargin(ViewGroup.MarginLayoutParams p, int margin);
    /**
     * Both implementations write the margin only when left is at most the behavior's m field; the
     * right one derives it from left instead of maxOffset.
     */
    public abstract void applyMarginIfVisible(ViewGroup.MarginLayoutParams p, int left, int maxOffset);

}
